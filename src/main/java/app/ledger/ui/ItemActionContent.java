package app.ledger.ui;

import I.H2_2;

/**
 * Mode selects one of three renderings for a category: 0 is the icon and name label, 1 is the
 * delete confirmation text, and any other value is the delete icon.
 */
public final class ItemActionContent implements S1.e_2 {
    public final int mode;
    public final model.Category item;

    public ItemActionContent(model.Category item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer;
        F1.A_2 unit = F1.A_2.a;
        model.Category category = this.item;
        switch (this.mode) {
            case 0:
                composer = (L.p_2) obj;
                // The draw is skipped only when (changed & 3) equals 2 and composer.x() is true.
                // Every other combination draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The label is the icon, one space, then the name. For example, icon "A" and
                    // name "餐饮" give "A 餐饮".
                    H2_2.b(category.icon + " " + category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.L();
                return unit;
            case 1:
                composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    H2_2.b("删除「" + category.name + "」？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.L();
                return unit;
            default:
                composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // The delete icon is built once and cached
                    k0.e_2 deleteIcon = app.ledger.ui2.LedgerComposables.deleteOutlineIcon;
                    if (deleteIcon == null) {
                        k0.d_2 iconBuilder = new k0.d_2("Filled.DeleteOutline", false);
                        int fillType = k0.y_2.a;
                        e0.U_2 fill = new e0.U_2(e0.w_2.b);
                        L.V0_2 path = new L.V0_2(1);
                        path.j(6.0f, 19.0f);
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.g(8.0f);
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.h(18.0f, 7.0f);
                        path.h(6.0f, 7.0f);
                        path.p(12.0f);
                        path.c();
                        path.j(8.0f, 9.0f);
                        path.g(8.0f);
                        path.p(10.0f);
                        path.h(8.0f, 19.0f);
                        path.h(8.0f, 9.0f);
                        path.c();
                        path.j(15.5f, 4.0f);
                        path.i(-1.0f, -1.0f);
                        path.g(-5.0f);
                        path.i(-1.0f, 1.0f);
                        path.h(5.0f, 4.0f);
                        path.p(2.0f);
                        path.g(14.0f);
                        path.h(19.0f, 4.0f);
                        path.c();
                        k0.d_2.a(iconBuilder, path.d, fill);
                        deleteIcon = iconBuilder.b();
                        // The icon is stored in a shared static field, so every instance and mode
                        // reuses the first vector built.
                        app.ledger.ui2.LedgerComposables.deleteOutlineIcon = deleteIcon;
                    }
                    // The content description includes the category name, so each row's delete
                    // icon reads differently.
                    I.p1_2.a(deleteIcon, "删除 " + category.name, null, ((I.F) composer.k(I.H_2.a)).w, composer, 0, 4);
                    return unit;
                }
                composer.L();
                return unit;
        }
    }
}

package app.ledger.ui;

import I.H2_2;

public final class TextButtonContent implements S1.f_2 {
    /**
     * 0 or 1, set only by which constructor runs. Argument order picks the kind: (boolean, String)
     * gives 0 and (String, boolean) gives 1.
     */
    public final int kind;
    public final String $title;
    public final boolean selected;

    public TextButtonContent(String title, boolean selected) {
        this.kind = 1;
        this.$title = title;
        this.selected = selected;
    }

    public TextButtonContent(boolean selected, String title) {
        this.kind = 0;
        this.selected = selected;
        this.$title = title;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                s.Q_2 textButtonScope = (s.Q_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                T1.j_2.e(textButtonScope, "$this$TextButton");
                // Mask 17 checks the scope and own change bits; 16 means unchanged, so composition
                // can be skipped.
                if ((changed & 17) != 16 || !composer.x()) {
                    long color;
                    // A selected button uses color field w and an unselected one uses field a.
                    // Both branches open their own group so the slots stay aligned.
                    if (this.selected) {
                        composer.Q(1991468878);
                        color = ((I.F) composer.k(I.H_2.a)).w;
                        composer.p(false);
                    } else {
                        composer.Q(1991470448);
                        color = ((I.F) composer.k(I.H_2.a)).a;
                        composer.p(false);
                    }
                    // Only kind 0 fills the full width; kind 1 passes no modifier, and its default
                    // mask differs to match.
                    X.o_2 modifier = androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0f);
                    H2_2.b(this.$title, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                } else {
                    composer.L();
                }
                return F1.A_2.a;
            default:
                s.Q_2 textButtonScope2 = (s.Q_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                T1.j_2.e(textButtonScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    long color2;
                    if (this.selected) {
                        composer2.Q(387847697);
                        color2 = ((I.F) composer2.k(I.H_2.a)).w;
                        composer2.p(false);
                    } else {
                        composer2.Q(387849523);
                        color2 = ((I.F) composer2.k(I.H_2.a)).a;
                        composer2.p(false);
                    }
                    H2_2.b(this.$title, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composer2.L();
                }
                return F1.A_2.a;
        }
    }
}

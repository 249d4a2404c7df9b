/*
 * Holds three small composable bodies for a spending category, and mode picks which one draws.
 * Mode 0 draws the emoji and the name as text. Mode 1 draws a delete question that names the
 * category. Any other value draws a delete-outline icon tinted with the theme's error color. Each
 * branch checks the change flags first and skips its group when nothing needs redrawing. The icon
 * vector is built on first use and kept in a static field of LedgerComposables, which later draws
 * reuse.
 */
package app.ledger.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.compose.ComposeRuntime;
import app.importer.SpendCategory;
import graphics.IconColors;
import graphics.SolidFill;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import vector.IconBuilder;
import vector.VectorDefaults;
import widgets.IconComposables;
import widgets.TextComposables;

public final class ItemActionContent implements Function2 {
    /**
     * Picks the branch in invoke. 0 and 1 draw text, and every other int falls through to the icon
     * branch.
     */
    public final int mode;
    /**
     * Supplies the name for all three branches and the emoji for mode 0. It is read only when a
     * branch draws, with no null check.
     */
    public final SpendCategory item;

    public ItemActionContent(SpendCategory item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        SpendCategory category = this.item;
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // The draw is skipped only when (changed & 3) equals 2 and composer.getSkipping() is true.
                // Every other combination draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Joins emoji, one space and name. By Java string concatenation, a null emoji
                    // shows up as the text null.
                    TextComposables.text(category.emoji + " " + category.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The name sits inside corner brackets and is followed by a question mark,
                    // with the delete word in front of it.
                    TextComposables.text("删除「" + category.name + "」？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            default:
                composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The delete icon is built once and cached
                    ImageVector deleteIcon = app.ledger.ui2.LedgerComposables.deleteOutlineIcon;
                    // Null only until the first icon draw. After that, the static field holds the
                    // built vector for every later draw in this branch.
                    if (deleteIcon == null) {
                        IconBuilder iconBuilder = new IconBuilder("Filled.DeleteOutline", false);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(IconColors.fill);
                        // Three closed subpaths follow. The first runs x 6 to 18 and y 7 to 21 and
                        // has rounded bottom corners. The second is a rectangle x 8 to 16 by y 9
                        // to 19. The third is a top bar x 5 to 19 by y 3 to 6.
                        PathBuilder path = new PathBuilder();
                        path.moveTo(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 7.0f);
                        path.lineTo(6.0f, 7.0f);
                        path.verticalLineToRelative(12.0f);
                        path.close();
                        path.moveTo(8.0f, 9.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(10.0f);
                        path.lineTo(8.0f, 19.0f);
                        path.lineTo(8.0f, 9.0f);
                        path.close();
                        path.moveTo(15.5f, 4.0f);
                        path.lineToRelative(-1.0f, -1.0f);
                        path.horizontalLineToRelative(-5.0f);
                        path.lineToRelative(-1.0f, 1.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.lineTo(19.0f, 4.0f);
                        path.close();
                        // All three subpaths go in as one node list with a single solid fill.
                        IconBuilder.addPath(iconBuilder, path.getNodes(), fill);
                        deleteIcon = iconBuilder.build();
                        app.ledger.ui2.LedgerComposables.deleteOutlineIcon = deleteIcon;
                    }
                    // The content description puts the delete word before the name. The tint is
                    // the error color from the current color scheme, which is read through
                    // composer.consume.
                    IconComposables.icon(deleteIcon, "删除 " + category.name, null, ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}

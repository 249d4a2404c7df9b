/*
 * Draws either the icon or the label of the NavTab it holds into the caller's composer, so each
 * tab needs one instance per part. The icon call passes null where the chevron icons elsewhere
 * pass a text description.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import widgets.IconComposables;
import widgets.TextComposables;

/** A navigation bar item's content: part 0 is the tab's icon, any other part its label. */
public final class NavTabContent implements Function2 {
    public final NavTab tab;
    public final int part;

    public NavTabContent(NavTab tab, int part) {
        this.tab = tab;
        this.part = part;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The skip test runs first, so a skipped body reads neither the tab's icon nor its label.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.part == 0) {
            IconComposables.icon(this.tab.icon(), null, null, 0L, composer, 48, 12);
        } else {
            TextComposables.text(this.tab.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}

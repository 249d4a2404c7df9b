/*
 * Holds every argument of one actionRow call, so the settings row can be composed again later with
 * exactly those values. It works as a function of a composer and a changed value.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class ActionRowRestartLambda implements Function2 {
    final public String title;
    final public Function0 onClick;
    final public boolean destructive;
    final public boolean enabled;
    final public Modifier modifier;
    /**
     * These are the flags of the original call: changed is adjusted on replay, while
     * changedDefault is passed back as it is.
     */
    final public int changed;
    final public int changedDefault;

    public ActionRowRestartLambda(String title, Function0 onClick, boolean destructive, boolean enabled, Modifier modifier, int changed, int changedDefault) {
        this.title = title;
        this.onClick = onClick;
        this.destructive = destructive;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Replays actionRow with the captured arguments. The changed given to invoke is ignored, and
     * bit 0 of the stored changed is always set before updateChangedFlags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        settings.SettingsItems.actionRow(title, onClick, destructive, enabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
        return kotlin.Unit.INSTANCE;
    }
}

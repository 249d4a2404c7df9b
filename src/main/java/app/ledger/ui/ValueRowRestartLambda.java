/*
 * Stores the arguments of one settings.SettingsItems.valueRow call and replays that call whenever
 * it is invoked with a Composer, then returns Unit. Only the stored changed value is adjusted
 * before the call.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class ValueRowRestartLambda implements Function2 {
    final public String title;
    final public String value;
    final public Function0 onClick;
    final public Modifier modifier;
    final public int changed;
    /**
     * changedDefault reaches valueRow unmodified as its last argument.
     */
    final public int changedDefault;

    public ValueRowRestartLambda(String title, String value, Function0 onClick, Modifier modifier, int changed, int changedDefault) {
        this.title = title;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 of the stored changed value is always set before updateChangedFlags is applied.
        settings.SettingsItems.valueRow(title, value, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
        return kotlin.Unit.INSTANCE;
    }
}

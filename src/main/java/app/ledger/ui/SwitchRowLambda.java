package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class SwitchRowLambda implements Function2 {
    final public String title;
    final public Function0 onClick;
    final public boolean enabled;
    final public boolean checked;
    final public Modifier modifier;
    final public int changed;
    final public int changedDefault;

    public SwitchRowLambda(String title, Function0 onClick, boolean enabled, boolean checked, Modifier modifier, int changed, int changedDefault) {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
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
        settings.SettingsItems.actionRow(title, onClick, enabled, checked, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
        return kotlin.Unit.INSTANCE;
    }
}

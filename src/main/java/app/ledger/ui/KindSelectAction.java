/*
 * A no-argument click callback that stores a captured category kind into a captured Compose
 * MutableState, so composables reading that state recompose with the new selection. The value and
 * the target state are fixed when the action is built, so each selectable kind needs its own
 * instance.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.importer.CategoryKind;

public final class KindSelectAction implements Function0 {
    public final int kind;
    public final CategoryKind value;
    public final MutableState state;

    public KindSelectAction(CategoryKind value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    /**
     * Both kinds write value into state and return unit.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CategoryKind value = this.value;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                state.setValue(value);
                break;
            default:
                state.setValue(value);
                break;
        }
        return unit;
    }
}

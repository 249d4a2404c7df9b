/*
 * Click action that writes one fixed outcome into state when invoked, picked by kind. Kinds 0 to 2
 * write Boolean.FALSE, 3 to 7 write null, 11 and 12 flip the held Boolean, and 8 to 10, 13, 14 and
 * every other value write Boolean.TRUE. Each call returns Unit and reads the state only when
 * flipping.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ToggleAction implements Function0 {
    /**
     * Fixed at construction; values outside 0 to 14, negative ones included, take the default
     * branch.
     */
    public final int kind;

    /**
     * Depending on kind it receives a Boolean or null, so a state used by both groups of kinds
     * must accept both.
     */
    public final MutableState state;

    public ToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                // null clears the state; any later reader must allow for it.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 8:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    // The held value must be a non-null Boolean, or the unboxing throws; true
                    // becomes false and false becomes true.
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by kind 15, by -1 and by any other unlisted value, all of which write true.
            default:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

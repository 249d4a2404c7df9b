package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

public final class AmountsHiddenState implements MutableState {
    public final MutableState amountsHiddenState;
    public final SharedPreferences prefs;

    public AmountsHiddenState(MutableState booleanStateValue, SharedPreferences sharedPreferences) {
        this.amountsHiddenState = booleanStateValue;
        this.prefs = sharedPreferences;
    }

    @Override
    public final Object getValue() {
        return (Boolean) this.amountsHiddenState.getValue();
    }

    /**
     * The in-memory state is updated first so readers see the change at once. The preference write
     * under "ledgerAmountsHidden" is applied asynchronously, and getValue reads only the in-memory
     * state.
     */
    @Override
    public final void setValue(Object obj) {
        Boolean hidden = (Boolean) obj;
        boolean hiddenValue = hidden;
        this.amountsHiddenState.setValue(hidden);
        this.prefs.edit().putBoolean("ledgerAmountsHidden", hiddenValue).apply();
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final Function1 component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}

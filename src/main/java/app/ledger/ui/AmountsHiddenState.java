/*
 * Wraps a Compose state holding the amounts-hidden flag so that every write also saves it to
 * shared preferences, while reads come from the in-memory state alone.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

public final class AmountsHiddenState implements MutableState {
    public final MutableState hiddenState;
    public final SharedPreferences prefs;

    public AmountsHiddenState(MutableState hiddenState, SharedPreferences prefs) {
        this.hiddenState = hiddenState;
        this.prefs = prefs;
    }

    @Override
    public final Object getValue() {
        return this.hiddenState.getValue();
    }

    @Override
    public final void setValue(Object value) {
        Boolean hidden = (Boolean) value;
        boolean hiddenValue = hidden;
        this.hiddenState.setValue(hidden);
        // The in-memory state is set first and apply stores the preference asynchronously, so the
        // UI sees the change before the write reaches storage.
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

package app.ledger.ui;

import android.content.SharedPreferences;

public final class AmountsHiddenState implements L.d0_2 {
    public final L.k0_2 amountsHiddenState;
    public final SharedPreferences prefs;

    public AmountsHiddenState(L.k0_2 booleanStateValue, SharedPreferences sharedPreferences) {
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
}

/*
 * Collects composable row lambdas into one public, growable list through register.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

/**
 * Entries are kept in call order. Duplicates and nulls are stored as given.
 */
public final class SettingsGroupScope {
    public final ArrayList<Function2> entries = new ArrayList<>();

    public final void register(Function2 entry) {
        this.entries.add(entry);
    }
}

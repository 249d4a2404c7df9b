package app.ledger.ui;

import java.util.ArrayList;

/**
 * Entries are kept in call order. Duplicates and nulls are stored as given.
 */
public final class LambdaRegistry {
    public final ArrayList<T.a_2> entries = new ArrayList<>();

    public final void register(T.a_2 entry) {
        this.entries.add(entry);
    }
}

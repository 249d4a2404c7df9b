/*
 * Maps a list index to no content type: the index is checked against items and null is returned.
 * Callers pass a Number, which is narrowed with intValue before List.get. The lambda holds items
 * by reference, so later changes to that same list are what later calls check against.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Every mode runs the same code, so mode never changes the result: null for any index that exists
 * in items.
 */
public final class ItemContentType extends Lambda implements Function1 {
    public final int mode;
    public final List items;

    public ItemContentType(int mode, List items) {
        // super(1) records an arity of one, matching the single argument of invoke.
        super(1);
        this.mode = mode;
        this.items = items;
    }

    // Content type lookup: checks the index and yields no type
    @Override // Function1
    public final Object invoke(Object indexArg) {
        switch (this.mode) {
            case 0: {
                // intValue truncates a non-integer Number, so 2.9 checks index 2. A non-Number
                // argument fails with ClassCastException, and a null one with
                // NullPointerException, before the list is read.
                int index = ((Number) indexArg).intValue();
                // The element is discarded; the call matters only because List.get throws
                // IndexOutOfBoundsException for an index below 0 or at size or beyond.
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) indexArg).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}

/*
 * Turns a lazy list index into the key the caller's key lambda gives for the item at that index,
 * so the list can keep track of each item across changes. The index arrives boxed, and the item is
 * read from items on every call.
 */
package app.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key lambda that foundation's inline {@code items(list, key)} (modes 2 to 4) and
 * {@code itemsIndexed(list, key)} (other modes) build: the key of the item at an index.
 */
public final class LazyItemsLambda implements Function1 {
    public final Object key;
    public final int mode;
    public final List items;

    public LazyItemsLambda(Object key, int mode, List items) {
        this.key = key;
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (mode >= 2 && mode <= 4) {
            return ((Function1) key).invoke(items.get(i));
        }
        // Outside modes 2 to 4 the key lambda gets the index and the item. For example, index 3
        // passes (3, items.get(3)), and an index past the end of the list throws from get.
        return ((Function2) key).invoke(i, items.get(i));
    }
}

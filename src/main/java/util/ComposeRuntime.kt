/*
 * Static helpers that Java code calls during composition: one stores a key hash and queues a
 * setter on the node, one swaps replace groups, and three build strings. They keep no state of
 * their own and work only on the Composer or StringBuilder they are handed.
 */
package util

import androidx.compose.runtime.Composer

/** Small steps shared by the Compose-compiled Java code. */
object ComposeRuntime {
    /** Stores a new compound key hash on the node being built. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Closes the current replace group and opens the next, keyed [key]; returns that group's remembered value. */
    @JvmStatic
    fun nextGroup(key: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") isNode: Boolean): Any? {
        // The caller must already have a replace group open, because this ends one before it
        // starts the next.
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic fun concat(a: String, b: String, c: String): String = a + b + c

    @JvmStatic fun concatCount(count: Int, before: String, after: String): String = before + count + after

    /** Ends a generated toString: appends [a] and [b] to [sb] and returns the text. */
    @JvmStatic fun appendAll(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()
}

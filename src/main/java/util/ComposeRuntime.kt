package util

import androidx.compose.runtime.Composer

/** Small steps that R8 pulled out of the Compose-compiled Java code. */
object ComposeRuntime {
    /** Stores a new compound key hash on the node being built. */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic fun concat(a: String, b: String, c: String): String = a + b + c

    @JvmStatic fun concatCount(count: Int, before: String, after: String): String = before + count + after
}

/*
 * Writes a value to the current node through the setter only while inserting or when it differs
 * from the remembered value, so unchanged values cause no node update.
 */
package runtime

import androidx.compose.runtime.Composer

/** Bridge for Java callers: `Updater.set`, which Kotlin mangles; it writes a node property when it changed. */
object ComposeHelpers {
    @JvmStatic
    fun <T> set(composer: Composer, setter: Function2<*, *, *>, value: T) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, setter as Any?.(T) -> Unit)
        }
    }
}

/*
 * Adds value to acc and multiplies by m in Int arithmetic, so overflow wraps; for example, value
 * 3, acc 1 and m 31 give 124.
 */
package app.hashing

/** One step of a generated hashCode, value first: `(acc + value) * m`. */
object HashMix {
    @JvmStatic fun mixInt(value: Int, acc: Int, m: Int): Int = (acc + value) * m
}

/*
 * Sets the selected bucket on every tap, and forces showAverage to false only for a non-null
 * bucket. Example: tapping "x" gives selected "x" and showAverage false, while null clears the
 * selection and leaves showAverage as it was.
 */
package app.ledger.ui

import androidx.compose.runtime.MutableState

/**
 * The trend chart's bucket tap (kind 2): selects the bucket, or clears it with null; a selected
 * bucket hides the average label, as showing the average clears the bucket (DispatchTask 7).
 */
class BucketSelectAction(
    private val selectedBucket: MutableState<String?>,
    private val showAverage: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (String?) -> Unit {
    override fun invoke(bucket: String?) {
        selectedBucket.value = bucket
        if (bucket != null) showAverage.value = false
    }
}

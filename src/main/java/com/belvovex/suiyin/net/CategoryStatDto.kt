/*
 * Serializable per-category statistic whose string total is parsed into a Long on each read.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryStatDto(
    @SerialName("category_key") val categoryKey: String,
    val total: String,
    val ratio: Double = 0.0,
) {
    /**
     * A non-integer total such as "12.50" yields 0 rather than throwing.
     */
    val totalCents: Long
        get() = total.toLongOrNull() ?: 0L
}

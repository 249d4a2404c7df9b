/*
 * Holds one month's statistics decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * properties and exposing the string totals as Long values through computed getters.
 */
package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only month and the three totals are required keys; every other property falls back to its
 * default when absent.
 */
@Serializable
data class MonthlyStatsDto(
    val month: String,
    @SerialName("expense_total") val expenseTotal: String,
    @SerialName("income_total") val incomeTotal: String,
    val balance: String,
    val count: Int = 0,
    @SerialName("by_category") val byCategory: List<CategoryStatDto> = emptyList(),
    @SerialName("income_by_category") val incomeByCategory: List<CategoryStatDto> = emptyList(),
    @SerialName("by_member") val byMember: List<MemberStatDto> = emptyList(),
    val trend: List<TrendPointDto> = emptyList(),
    @SerialName("member_filter") val memberFilter: Int? = null,
) {
    /**
     * Text that isn't a whole number, such as "12.50", yields 0 instead of throwing.
     */
    val balanceCents: Long get() = balance.toLongOrNull() ?: 0L
    val expenseTotalCents: Long get() = expenseTotal.toLongOrNull() ?: 0L
    val incomeTotalCents: Long get() = incomeTotal.toLongOrNull() ?: 0L
}

package com.belvovex.suiyin.net

import kotlinx.serialization.Serializable

/**
 * Amounts stay as received strings, and both cents getters re-parse them on every access.
 */
@Serializable
data class TrendPointDto(
    val bucket: String,
    val label: String,
    val expense: String,
    val income: String,
) {
    // Parsed amounts; 0 when the string cannot be parsed.
    val expenseCents: Long get() = expense.toLongOrNull() ?: 0L
    val incomeCents: Long get() = income.toLongOrNull() ?: 0L
}

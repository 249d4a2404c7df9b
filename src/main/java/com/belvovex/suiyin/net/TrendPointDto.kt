package com.belvovex.suiyin.net

import d1.K_2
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
    val expenseCents: Long get() = K_2.I(expense) ?: 0L
    val incomeCents: Long get() = K_2.I(income) ?: 0L
}

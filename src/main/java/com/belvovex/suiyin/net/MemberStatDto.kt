package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing nickname decodes as empty; a decimal total like "12.50" yields totalCents 0.
 */
@Serializable
data class MemberStatDto(
    @SerialName("user_id") val userId: Int,
    val nickname: String = "",
    val total: String,
) {
    // Falls back to 0 when total is not a valid integer
    val totalCents: Long get() = total.toLongOrNull() ?: 0L
}

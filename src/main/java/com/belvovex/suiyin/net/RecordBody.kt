package com.belvovex.suiyin.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * 提交单条流水时的请求体。
 */
@Serializable
data class RecordBody(
    val kind: String,
    val amount: String,
    @SerialName("category_key") val categoryKey: String,
    val note: String,
    @SerialName("spent_at") @Serializable(with = LocalDateSerializer::class) val spentAt: LocalDate,
)

/*
 * Holds one spending record as decoded from the network. Absent kind, note, nickname and deleted
 * fields take defaults. Two getters convert the amount text and the kind text into typed values
 * each time they are read.
 */
package com.belvovex.suiyin.net

import app.money.CurrencyFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.importer.CategoryKind
import app.importer.KindCompanion
import java.time.Instant
import java.time.LocalDate

/**
 * 单条流水在网络上的形态。
 * 本层用 [amountCents] 把 amount 字符串转成 Long，解析失败时为 0。
 */
@Serializable
data class RecordDto(
    val id: Int,
    val kind: String = "expense",
    val amount: String,
    @SerialName("category_key") val categoryKey: String,
    val note: String = "",
    @SerialName("spent_at")
    @Serializable(with = LocalDateSerializer::class)
    val spentAt: LocalDate,
    @SerialName("user_id") val userId: Int,
    val nickname: String = "",
    @SerialName("updated_at")
    @Serializable(with = InstantSerializer::class)
    val updatedAt: Instant,
    val deleted: Boolean = false,
) {
    /**
     * Computed on every read and not stored, so it is neither serialized nor part of the data
     * class equals.
     */
    val amountCents: Long
        get() = CurrencyFormatter.parseCents(amount) ?: 0L

    /**
     * Mapped by KindCompanion.kindFromText on each read; when the payload has no kind, the text
     * passed is "expense".
     */
    val recordKind: CategoryKind
        get() = KindCompanion.kindFromText(kind)
}

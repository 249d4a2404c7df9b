package com.belvovex.suiyin.net

import app.importer.CategoryKind
import app.importer.KindCompanion
import app.money.CurrencyFormatter
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 后端返回的一条解析结果。
 * `categoryKey` 是后端分类的 key。
 */
@Serializable
data class ParsedRecordDto(
    val kind: String = "expense",
    val amount: String? = null,
    @SerialName("category_key") val categoryKey: String,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("spent_at") val spentAt: LocalDate,
    val note: String = "",
    val complete: Boolean = false,
) {
    /** 由 [amount] 解析出的金额（分）。 */
    val amountCents: Long?
        get() = amount?.let { CurrencyFormatter.parseCents(it) }

    /** [kind] 对应的收支种类。 */
    val recordKind: CategoryKind get() = KindCompanion.kindFromText(kind)
}

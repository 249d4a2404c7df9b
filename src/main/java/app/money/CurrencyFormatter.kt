package app.money

import java.math.BigDecimal
import java.math.RoundingMode

/** Money in cents (fen) and as yuan text. */
object CurrencyFormatter {

    /** Yuan text such as "12.5" → 1250; text that is not a number gives null. */
    @JvmStatic
    fun parseCents(text: String): Long? =
        runCatching { BigDecimal(text.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact() }.getOrNull()

    /** 1250 → 12.50 yuan. */
    @JvmStatic
    fun fromCents(cents: Long): BigDecimal = BigDecimal.valueOf(cents, 2)

    /** 1250 → "¥12.50": amounts as the screens show them. */
    @JvmStatic
    fun formatCents(cents: Long): String = "¥" + fromCents(cents).toPlainString()
}

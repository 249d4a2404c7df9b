package app.ledger.ui

/** The stats granularity: a month day by day, or its whole year month by month; [code] is the API's value. */
enum class BudgetPeriod(@JvmField val label: String, @JvmField val code: String) {
    DAY("本月", "day"),
    MONTH("全年", "month"),
}

/*
 * Lists three periods in declaration order DAY, WEEK, MONTH, which ordinal and values() follow.
 */
package app.ledger.ui

/**
 * The stats granularity: the month day by day or week by week, or its whole year month by month;
 * [label] names its segment, [code] is the API's value.
 */
enum class StatsPeriod(@JvmField val label: String, @JvmField val code: String) {
    DAY("按天", "day"),
    WEEK("按周", "week"),
    MONTH("按月", "month"),
}

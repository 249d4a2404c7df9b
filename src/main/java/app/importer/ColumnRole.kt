/*
 * Lets the importer assign sheet columns to roles by header text, trying the aliases that each
 * role lists.
 */
package app.importer

/** What a column of an imported sheet holds, told by its header; the export's own headers come first. */
enum class ColumnRole(private vararg val headers: String) {
    /**
     * parseImport tries the roles in this order; headers are trimmed and lowercased before the
     * prefix test, so " Date" matches DATE.
     */
    DATE("日期", "时间", "date"),
    KIND("收支", "类型", "kind", "type"),
    CATEGORY("分类", "类别", "category"),
    AMOUNT("金额", "amount"),
    NOTE("备注", "说明", "note");

    /** True when a header text names this role; "金额(元)" names AMOUNT. */
    fun matches(header: String): Boolean = headers.any { header.trim().lowercase().startsWith(it) }
}

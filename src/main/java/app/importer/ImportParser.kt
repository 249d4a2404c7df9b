/*
 * Turns the bytes of a picked file into an import plan in three stages. First it detects the
 * format and reads the file into a table of string cells, then it maps the header cells to column
 * roles. Finally it checks each later row and sorts it into an imported row, a problem message or
 * a duplicate. Workbook reading collects every zip entry first, then feeds the needed parts to
 * parseXml handlers that fill the Ref holders they are given. Unreadable files and missing headers
 * stop the whole import with an XlsxException, while a bad row only adds a problem.
 */
package app.importer

import app.category.RecordEntity
import app.money.CurrencyFormatter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.time.LocalDate
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref

/** The message for a sheet that can't be read; [XlsxUtils.parseXml] gives the same. */
private const val BROKEN_FILE = "这个表格文件读到一半坏了，试试用 Excel 重新另存一份。"

/**
 * Reads an import file, an .xlsx workbook (its first sheet) or CSV text, into an [ImportPlan]. The first
 * non-blank row is the header; each row after it is one record. Rows matching an [existing] record are
 * counted as duplicates and skipped; category names are looked up among [categories] of the row's kind.
 */
fun parseImport(bytes: ByteArray, existing: List<RecordEntity>, categories: List<SpendCategory>): ImportPlan {
    // This check comes first, so an old .xls is refused with its own message instead of being read
    // as CSV text.
    if (XlsxUtils.isOleCompound(bytes)) throw XlsxException("这是旧版 Excel 文件（.xls），请在 Excel 里另存为 .xlsx 或 CSV 再导入。")
    // Zip files start with "PK"; anything else, including empty input, is read as CSV.
    val isZip = bytes.size >= 2 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()
    val table = if (isZip) readXlsx(bytes) else readCsv(bytes)
    val columns = LinkedHashMap<ColumnRole, Int>()
    // Each header cell takes the first role that is not yet assigned and matches it, so with two
    // amount columns only the left one is used.
    table.firstOrNull()?.forEachIndexed { i, header ->
        ColumnRole.entries.firstOrNull { it !in columns && it.matches(header) }?.let { columns[it] = i }
    }
    // A table that is empty or holds only a header skips this check and yields an empty plan.
    if (table.size > 1 && (ColumnRole.DATE !in columns || ColumnRole.AMOUNT !in columns)) {
        throw XlsxException("第一行要是表头，至少要有「日期」和「金额」两列。")
    }
    val known = existing.mapTo(HashSet()) { RecordFingerprint(it.amountCents, it.categoryKey, it.note, it.spentAt, it.kind) }
    val rows = ArrayList<ImportedRow>()
    val problems = ArrayList<String>()
    val unknownCategories = LinkedHashSet<String>()
    var duplicates = 0
    // drop(1) skips the header but keeps the table indexes, so the problem text names i + 1; the
    // first data row is reported as row 2.
    for ((i, cells) in table.withIndex().drop(1)) {
        val day = parseDay(CsvExporter.cellFor(columns, cells, ColumnRole.DATE))
        // Thousands commas are removed first, then one leading ¥ or ￥, so "¥1,234.50" reaches
        // parseCents as "1234.50". The accepted range is 1 cent to 9,999,999,900 cents, which is
        // 99,999,999.00.
        val cents = CurrencyFormatter.parseCents(CsvExporter.cellFor(columns, cells, ColumnRole.AMOUNT).replace(",", "").removePrefix("¥").removePrefix("￥"))
        // An empty kind cell counts as spending, and lowercasing lets "Income" match.
        val kind = when (CsvExporter.cellFor(columns, cells, ColumnRole.KIND).lowercase()) {
            "", "支出", "expense" -> CategoryKind.EXPENSE
            "收入", "income" -> CategoryKind.INCOME
            else -> null
        }
        val note = CsvExporter.cellFor(columns, cells, ColumnRole.NOTE)
        // A row with several faults reports only the first one, checked in the order date, amount,
        // kind, note.
        if (day == null || cents == null || cents !in 1..9_999_999_900 || kind == null || note.length > 100) {
            problems.add("第 ${i + 1} 行：" + when {
                day == null -> "日期看不懂"
                cents == null || cents !in 1..9_999_999_900 -> "金额要大于 0 且不超过 99,999,999"
                kind == null -> "收支只能是「收入」或「支出」"
                else -> "备注超过 100 个字"
            })
            continue
        }
        val name = CsvExporter.cellFor(columns, cells, ColumnRole.CATEGORY)
        // A category must be of the row's kind and match by name or by key; the first match wins.
        val category = categories.firstOrNull { it.kind == kind && (it.name == name || it.key == name) }
        // Each unmatched name is listed once, in first-seen order, and the row is still imported
        // under the fallback key.
        if (category == null && name.isNotEmpty()) unknownCategories.add(name)
        val key = category?.key ?: if (kind == CategoryKind.INCOME) "other_income" else "other"
        // known holds only the existing records, so two equal rows within one file are both
        // imported.
        if (RecordFingerprint(cents, key, note, day, kind) in known) duplicates++ else rows.add(ImportedRow(cents, key, note, day, kind))
    }
    // The last flag is true when the sheet has no kind column, which means every row was taken as
    // spending.
    return ImportPlan(rows, duplicates, problems, unknownCategories, ColumnRole.KIND !in columns)
}

/** A day written as year, month and day in that order with any separators: 2024-03-05, 2024/3/5, 2024年3月5日. */
private fun parseDay(text: String): LocalDate? {
    // The pattern is anchored at the start but not the end, so "2024-03-05 12:30" gives
    // 2024-03-05; a two-digit year does not match.
    val m = Regex("""^(\d{4})\D(\d{1,2})\D(\d{1,2})""").find(text) ?: return null
    // LocalDate.of throws on impossible dates such as 2024-02-30 or month 13, and those become
    // null.
    return runCatching { LocalDate.of(m.groupValues[1].toInt(), m.groupValues[2].toInt(), m.groupValues[3].toInt()) }.getOrNull()
}

/** CSV text (UTF-8, an optional BOM): fields split by commas, quoted fields may hold commas, quotes ("") and line breaks. */
private fun readCsv(bytes: ByteArray): List<List<String>> {
    val text = String(bytes, Charsets.UTF_8).removePrefix("\uFEFF")
    val rows = ArrayList<List<String>>()
    val row = Ref.ObjectRef<MutableList<String>>().apply { element = ArrayList() }
    val field = StringBuilder()
    var quoted = false
    var i = 0
    while (i < text.length) {
        val c = text[i]
        when {
            // Inside quotes, a doubled quote adds one quote and skips the second; for example,
            // a,"b,""c""" yields the fields a and b,"c".
            quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append(c); i++ }
            c == '"' -> quoted = !quoted
            quoted -> field.append(c)
            c == ',' -> { row.element.add(field.toString()); field.setLength(0) }
            c == '\n' -> CsvExporter.finishRow(row, rows, field)
            // Outside quotes a carriage return is dropped, so CRLF line endings act like LF.
            c != '\r' -> field.append(c)
        }
        i++
    }
    // Flushes a last row that has no line break after it; after a trailing newline, both the field
    // and the row are empty, so no extra row is added.
    if (field.isNotEmpty() || row.element.isNotEmpty()) CsvExporter.finishRow(row, rows, field)
    return rows
}

/** The first sheet of an .xlsx workbook as rows of cell texts, dates as yyyy-MM-dd. */
private fun readXlsx(bytes: ByteArray): List<List<String>> {
    val parts = HashMap<String, ByteArray>()
    try {
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            generateSequence { zip.nextEntry }.forEach { parts[it.name.removePrefix("/")] = zip.readBytes() }
        }
    } catch (e: IOException) {
        throw XlsxException(BROKEN_FILE)
    }
    fun part(name: String) = parts[name] ?: throw XlsxException(BROKEN_FILE)
    val sheetId = Ref.ObjectRef<String>()
    // workbook.xml is parsed in two passes, each handler filling the holder it is given: first the
    // id that the relationship map is keyed by, then the 1904 date flag.
    XlsxUtils.parseXml(part("xl/workbook.xml"), WorkbookXmlHandler(0, sheetId))
    val date1904 = Ref.BooleanRef()
    XlsxUtils.parseXml(part("xl/workbook.xml"), WorkbookXmlHandler(2, date1904))
    val targets = LinkedHashMap<String, String>()
    XlsxUtils.parseXml(part("xl/_rels/workbook.xml.rels"), WorkbookXmlHandler(1, targets))
    val target = targets[sheetId.element] ?: throw XlsxException(BROKEN_FILE)
    val sharedStrings = ArrayList<String>()
    parts["xl/sharedStrings.xml"]?.let { XlsxUtils.parseXml(it, SharedStringsHandler(Ref.ObjectRef<StringBuilder>(), sharedStrings)) }
    val customDateIds = LinkedHashSet<Int>()
    val xfNumFmtIds = ArrayList<Int>()
    parts["xl/styles.xml"]?.let { XlsxUtils.parseXml(it, XlsxStylesHandler(customDateIds, Ref.BooleanRef(), xfNumFmtIds)) }
    // There is one flag per style index, in xfNumFmtIds order. A flag is true when that style's
    // format id is a standard date format or one the styles handler collected as a custom date.
    val dateStyleFlags = xfNumFmtIds.map { it in XlsxUtils.standardDateFormatIds || it in customDateIds }
    val rows = ArrayList<List<String>>()
    // An absolute target such as "/xl/worksheets/sheet1.xml" loses its slash, and a relative one
    // such as "worksheets/sheet1.xml" is resolved under xl/.
    val sheet = part(if (target.startsWith("/")) target.substring(1) else "xl/$target")
    val currentRow = Ref.ObjectRef<List<String>>().apply { element = ArrayList() }
    XlsxUtils.parseXml(sheet, XlsxSheetHandler(currentRow, Ref.ObjectRef<String>(), Ref.IntRef(), Ref.ObjectRef<StringBuilder>(), rows, sharedStrings, dateStyleFlags, date1904.element))
    return rows
}

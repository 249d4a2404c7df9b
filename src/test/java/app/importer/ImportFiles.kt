/*
 * Builds small .xlsx workbooks in memory for the import tests. xlsx turns each row's cells into
 * worksheet XML and gathers the text cells into a shared-string table. It writes a fixed style
 * sheet whose cell formats the Styled codes index, then zips the parts together. Each cell is
 * typed by its Kotlin class: String, Runs and Styled each get their own markup, and anything else
 * is written as a plain number through toString.
 */
package app.importer

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A number cell with a cell style: 1 = a built-in date format (14), 2 = "#,##0.00;[Red]-#,##0.00", 3 = "yyyy/mm/dd". */
data class Styled(val value: Double, val style: Int)

/** An inline-string cell whose text is split into formatted runs. */
class Runs(vararg val parts: String)

/** A minimal .xlsx workbook as Excel writes it: text cells as shared strings, numbers plain or [Styled], and [Runs]. */
fun xlsx(vararg rows: List<Any>): ByteArray {
    /**
     * distinct keeps the first-seen order, so a text cell's index into this list is its position
     * in sharedStrings.xml.
     */
    val shared = rows.flatMap { it.filterIsInstance<String>() }.distinct()
    val sheet = rows.mapIndexed { r, cells ->
        cells.mapIndexed { c, v ->
            val ref = "${'A' + c}${r + 1}"
            when (v) {
                is String -> """<c r="$ref" t="s"><v>${shared.indexOf(v)}</v></c>"""
                is Runs -> v.parts.joinToString("", "<c r=\"$ref\" t=\"inlineStr\"><is>", "</is></c>") { "<r><rPr><b/></rPr><t>$it</t></r>" }
                is Styled -> """<c r="$ref" s="${v.style}"><v>${v.value}</v></c>"""
                else -> """<c r="$ref"><v>$v</v></c>"""
            }
        }.joinToString("", "<row r=\"${r + 1}\">", "</row>")
    }.joinToString("")
    val parts = mapOf(
        "xl/workbook.xml" to """<workbook xmlns:r="r"><sheets><sheet name="账" sheetId="1" r:id="rId1"/></sheets></workbook>""",
        "xl/_rels/workbook.xml.rels" to """<Relationships><Relationship Id="rId1" Target="worksheets/sheet1.xml"/></Relationships>""",
        "xl/styles.xml" to """<styleSheet><numFmts><numFmt numFmtId="164" formatCode="#,##0.00;[Red]-#,##0.00"/><numFmt numFmtId="165" formatCode="yyyy/mm/dd"/></numFmts>""" +
            """<cellXfs><xf numFmtId="0"/><xf numFmtId="14"/><xf numFmtId="164"/><xf numFmtId="165"/></cellXfs></styleSheet>""",
        "xl/sharedStrings.xml" to shared.joinToString("", "<sst>", "</sst>") { "<si><t>$it</t></si>" },
        "xl/worksheets/sheet1.xml" to "<worksheet><sheetData>$sheet</sheetData></worksheet>",
    )
    val out = ByteArrayOutputStream()
    /**
     * putNextEntry closes the previous entry and use finishes the archive, so the bytes are
     * complete before out is read.
     */
    ZipOutputStream(out).use { zip -> parts.forEach { (name, xml) -> zip.putNextEntry(ZipEntry(name)); zip.write(xml.toByteArray()) } }
    return out.toByteArray()
}

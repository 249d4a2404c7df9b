/*
 * Unit tests for parseImport, given CSV text or generated .xlsx bytes together with existing
 * records and the built-in categories. They check the rows returned, the problems reported per
 * line, unknown categories, duplicates, and when XlsxException is thrown.
 */
package app.importer

import app.category.RecordEntity
import app.importer.CategoryKind.EXPENSE
import app.importer.CategoryKind.INCOME
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ImportParserTest {
    private val day = LocalDate.of(2024, 3, 5)

    private fun csv(text: String) = parseImport(text.toByteArray(), emptyList(), SpendCategory.builtinCategories)

    @Test
    fun datesAmountsAndKindsAreReadOrReportedByLine() {
        val plan = csv("日期,收支,金额,分类\n2024/3/5,收入,\"¥1,234.5\",工资\n2024年3月6日,expense,12,餐饮\n" +
            "2024-02-30,支出,1,餐饮\n2024-03-07,支出,0,餐饮\n2024-03-07,转账,5,餐饮\n")
        assertEquals(listOf(ImportedRow(123450, "salary", "", day, INCOME), ImportedRow(1200, "food", "", day.plusDays(1), EXPENSE)), plan.rows)
        assertEquals(listOf("第 4 行：日期看不懂", "第 5 行：金额要大于 0 且不超过 99,999,999", "第 6 行：收支只能是「收入」或「支出」"), plan.problems)
    }

    @Test
    fun headersMapByNameInAnyOrderAndUnknownCategoriesGoToOther() {
        val plan = csv("备注,金额(元),日期,分类\r\n\"早饭,豆浆 \"\"大杯\"\"\",8.5,2024-03-05,早点\r\n,3,2024-03-05,其他")
        assertEquals(listOf(ImportedRow(850, "other", "早饭,豆浆 \"大杯\"", day, EXPENSE), ImportedRow(300, "other", "", day, EXPENSE)), plan.rows)
        // 早点 is unknown and is reported, but 其他 is a known name and is not. With no 收支 column,
        // every row is assumed to be an expense.
        assertEquals(setOf("早点"), plan.unknownCategories)
        assertTrue(plan.assumedExpense)
        assertEquals("第一行要是表头，至少要有「日期」和「金额」两列。", assertThrows(XlsxException::class.java) { csv("金额,备注\n3,x\n") }.message)
    }

    @Test
    fun xlsxDateStylesAreDatesColourTaggedAmountsStayAmountsAndDuplicatesAreSkipped() {
        val serial = ChronoUnit.DAYS.between(LocalDate.of(1899, 12, 30), day).toDouble()
        val bytes = xlsx(listOf("日期", "金额", "分类", "备注"), listOf(Styled(serial, 1), Styled(12.5, 2), "餐饮"), listOf(Styled(serial, 3), 30, "交通", Runs("打", "车")))
        val existing = RecordEntity("l1", 7, "expense", 1250, "food", "", day, "妈妈", 1, Instant.now(), null, false, null)
        val plan = parseImport(bytes, listOf(existing), SpendCategory.builtinCategories)
        assertEquals(listOf(ImportedRow(3000, "transport", "打车", day, EXPENSE)), plan.rows)
        // The first data row matches existing in day, amount, kind and category, so it is only
        // counted. The red-tinted format still reads as an amount, and the custom date format as a
        // date.
        assertEquals(1, plan.duplicates)
        val broken = byteArrayOf('P'.code.toByte(), 'K'.code.toByte(), 3, 4, 9, 9, 9)
        assertEquals("这个表格文件读到一半坏了，试试用 Excel 重新另存一份。", assertThrows(XlsxException::class.java) { parseImport(broken, emptyList(), emptyList()) }.message)
    }
}

package app.preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.importer.ImportPlan

/** The parts of the import preview: what will be imported, what is skipped, and what could not be read. */
object ImportPlanSections {
    @JvmStatic
    @Composable
    fun planHeader(plan: ImportPlan) {
        Text("可以导入 ${plan.rows.size} 笔", style = MaterialTheme.typography.titleMedium)
    }

    @JvmStatic
    @Composable
    fun planSummary(plan: ImportPlan) {
        if (plan.duplicates > 0) Text("已经记过的 ${plan.duplicates} 笔会跳过", style = MaterialTheme.typography.bodyMedium)
        if (plan.assumedExpense) Text("文件里没有收支一栏，都按支出记", style = MaterialTheme.typography.bodyMedium)
    }

    @JvmStatic
    @Composable
    fun planDetails(plan: ImportPlan) {
        if (plan.problems.isEmpty()) return
        Text("有 ${plan.problems.size} 行读不了：", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        for (problem in plan.problems) Text(problem.toString(), style = MaterialTheme.typography.bodySmall)
    }

    @JvmStatic
    @Composable
    fun planFooter(plan: ImportPlan) {
        if (plan.unknownCategories.isEmpty()) return
        Text(
            "还没有这些分类，会记到「其他」：" + plan.unknownCategories.joinToString("、"),
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
        )
    }
}

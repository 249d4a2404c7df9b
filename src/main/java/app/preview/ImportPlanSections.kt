/*
 * Draws the four parts of an import preview from one ImportPlan, each in its own restart group so
 * Compose can redraw a single part. Every public function hands its text to restartable. That
 * function opens the group with a key offset by the action number, runs the content inline, and
 * registers an ImportPlanRestartLambda carrying the same plan and action as the way to redraw it.
 * The header always shows; the other parts show nothing when their counts or lists are empty.
 */
package app.preview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.importer.ImportPlan
import app.ledger.ui.ImportPlanRestartLambda

/**
 * The parts of the import preview: what will be imported, what is skipped, and what could not be read.
 * Each part restarts through [ImportPlanRestartLambda], whose action picks the part.
 */
object ImportPlanSections {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun planHeader(plan: ImportPlan) = restartable(plan, 0) {
        // Shown even for an empty plan, as a count of 0.
        Text("可以导入 ${plan.rows.size} 笔", style = MaterialTheme.typography.titleMedium)
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun planSummary(plan: ImportPlan) = restartable(plan, 4) {
        // The two notes are independent: a plan may show both, one or neither.
        if (plan.duplicates > 0) Text("已经记过的 ${plan.duplicates} 笔会跳过", style = MaterialTheme.typography.bodyMedium)
        if (plan.assumedExpense) Text("文件里没有收支一栏，都按支出记", style = MaterialTheme.typography.bodyMedium)
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun planDetails(plan: ImportPlan) = restartable(plan, 2) {
        if (plan.problems.isNotEmpty()) {
            Text("有 ${plan.problems.size} 行读不了：", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
            for (problem in plan.problems) Text(problem.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }

    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun planFooter(plan: ImportPlan) = restartable(plan, 5) {
        if (plan.unknownCategories.isNotEmpty()) {
            Text(
                "还没有这些分类，会记到「其他」：" + plan.unknownCategories.joinToString("、"),
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /** [content] in a restart group that recomposes through `ImportPlanRestartLambda(plan, 0, action)`. */
    @Composable
    private inline fun restartable(plan: ImportPlan, action: Int, content: @Composable () -> Unit) {
        val composer = currentComposer
        // Actions 0, 4, 2 and 5 give the four parts four different group keys.
        composer.startRestartGroup(-1207406000 + action)
        content()
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ImportPlanRestartLambda(plan, 0, action) as (Composer, Int) -> Unit)
    }
}

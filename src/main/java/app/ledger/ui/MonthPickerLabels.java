/*
 * Two static composable lambdas for stepping the year back and forward, each wrapping a
 * SlotContent constant. The abstract class is never instantiated. Callers read the fields, which
 * are assigned once in the static initializer and shared by every reader.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

// 年份切换按钮的组合内容实例
public abstract class MonthPickerLabels {
    public static final Function2 previousYearIcon;
    public static final Function2 nextYearIcon;

    static {
        SlotContent lastYearButton = SlotContent.PREVIOUS_YEAR_ICON;
        // Both wrappers are built once at class load and shared. They differ only in their integer
        // key and their slot content, and pass false as the third argument.
        previousYearIcon = new ComposableLambdaImpl(-173889209, false, lastYearButton);
        SlotContent nextYearButton = SlotContent.NEXT_YEAR_ICON;
        nextYearIcon = new ComposableLambdaImpl(-805709392, false, nextYearButton);
    }
}

package app.ledger.ui;

import kotlin.jvm.functions.Function2;

// 年份切换按钮的组合内容实例
public abstract class SharedComposables {
    public static final Function2 composable00;
    public static final Function2 composable01;

    static {
        SlotContent lastYearButton = SlotContent.PREVIOUS_YEAR_ICON;
        // Both wrappers are built once at class load and shared. They differ only in their integer
        // key and their slot content, and pass false as the third argument.
        composable00 = new composable.ComposableLambda(-173889209, lastYearButton, false);
        SlotContent nextYearButton = SlotContent.NEXT_YEAR_ICON;
        composable01 = new composable.ComposableLambda(-805709392, nextYearButton, false);
    }
}

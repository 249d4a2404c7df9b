package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Button labels of the category screen and its dialogs, built once and shared. */
public abstract class ComposableSingletons {
    /** "分类管理". */
    public static final Function2 contentSlot1 = ComposableLambdaKt.composableLambdaInstance(-1938306052, false, SlotContent.CATEGORY_TITLE);
    /** The back arrow. */
    public static final Function2 contentSlot2 = ComposableLambdaKt.composableLambdaInstance(1127581915, false, SlotContent.SECOND_BACK_ICON);
    /** "取消". */
    public static final Function3 contentSlot8 = ComposableLambdaKt.composableLambdaInstance(-594616419, false, LedgerTextContent.variant13);
    /** "好". */
    public static final Function3 contentSlot6 = ComposableLambdaKt.composableLambdaInstance(-1283307497, false, LedgerTextContent.variant14);
    /** "取消". */
    public static final Function3 actionLabel = ComposableLambdaKt.composableLambdaInstance(1571286042, false, LedgerTextContent.variant16);
    /** "新增分类" with its plus icon. */
    public static final Function3 addCategoryContent = ComposableLambdaKt.composableLambdaInstance(-1410628346, false, LedgerTextContent.variant11);
    /** "删除", confirming a category's deletion. */
    public static final Function3 contentSlot4 = ComposableLambdaKt.composableLambdaInstance(-1549613620, false, LedgerTextContent.variant12);
    /** "分类名称", the name field's label. */
    public static final Function2 contentSlot9 = ComposableLambdaKt.composableLambdaInstance(1892517431, false, SlotContent.CATEGORY_NAME_LABEL);
    /** "保存", the category dialog's save button. */
    public static final Function3 saveButtonContent = ComposableLambdaKt.composableLambdaInstance(-1206386612, false, LedgerTextContent.variant15);
}

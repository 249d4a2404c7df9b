package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Button labels of the category screen and its dialogs, built once and shared. */
public abstract class CategoryScreenLabels {
    /** "分类管理". */
    public static final Function2 categoryManagementTitle = ComposableLambdaKt.composableLambdaInstance(-1938306052, false, SlotContent.CATEGORY_TITLE);
    /** The back arrow. */
    public static final Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1127581915, false, SlotContent.CATEGORY_BACK_ICON);
    /** "取消". */
    public static final Function3 cancelLabel = ComposableLambdaKt.composableLambdaInstance(-594616419, false, LedgerTextContent.cancelCategoryEditLabel);
    /** "好". */
    public static final Function3 okLabel = ComposableLambdaKt.composableLambdaInstance(-1283307497, false, LedgerTextContent.dismissSaveErrorLabel);
    /** "取消". */
    public static final Function3 deleteCancelLabel = ComposableLambdaKt.composableLambdaInstance(1571286042, false, LedgerTextContent.cancelDeleteCategoryLabel);
    /** "新增分类" with its plus icon. */
    public static final Function3 addCategoryContent = ComposableLambdaKt.composableLambdaInstance(-1410628346, false, LedgerTextContent.addCategoryLabel);
    /** "删除", confirming a category's deletion. */
    public static final Function3 deleteLabel = ComposableLambdaKt.composableLambdaInstance(-1549613620, false, LedgerTextContent.deleteCategoryLabel);
    /** "分类名称", the name field's label. */
    public static final Function2 nameFieldLabel = ComposableLambdaKt.composableLambdaInstance(1892517431, false, SlotContent.CATEGORY_NAME_LABEL);
    /** "保存", the category dialog's save button. */
    public static final Function3 saveLabel = ComposableLambdaKt.composableLambdaInstance(-1206386612, false, LedgerTextContent.saveCategoryLabel);
}

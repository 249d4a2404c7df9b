/*
 * Creates each fixed piece of the stats screen once, in the static initializer: two month-step
 * icons, titles, hints and labels, and the loading and retry items. Every piece is a
 * composableLambdaInstance wrapped around a singleton from LabelSlotContent, LedgerTextContent or
 * ButtonLabelContent, and callers read the public static fields.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Shared content wrappers built once at class load, so every caller gets the same instance. Each
 * wrapper carries a fixed int key, and no two keys here repeat. Keep existing keys unchanged and
 * give any new one a distinct value.
 */
public abstract class StatsScreenLambdas {
    /**
     * Function2 fields take only the Composer and change flags; Function3 fields take one more
     * argument ahead of those two.
     */
    public static final Function2 previousMonthIcon;
    public static final Function3 whoSpentTitle;
    public static final Function3 memberFilterHint;
    public static final Function3 wholeFamilyLabel;
    public static final Function3 expenseShareTitle;
    public static final Function2 nextMonthIcon;
    public static final Function3 okLabel;
    public static final Function3 loadingItem;
    public static final Function3 retryLabel;
    /** The hint under the expense ranking: tap a category to see its records. */
    public static final Function3 categoryTapHint;

    static {
        LabelSlotContent previousIcon = LabelSlotContent.PREVIOUS_MONTH_ICON;
        // The false argument creates an untracked instance, which suits content fixed at class
        // load.
        previousMonthIcon = ComposableLambdaKt.composableLambdaInstance(-1919101428, false, previousIcon);
        LabelSlotContent nextIcon = LabelSlotContent.NEXT_MONTH_ICON;
        nextMonthIcon = ComposableLambdaKt.composableLambdaInstance(-254429373, false, nextIcon);
        LedgerTextContent okContent = LedgerTextContent.errorOkLabel;
        okLabel = ComposableLambdaKt.composableLambdaInstance(117623077, false, okContent);
        LedgerTextContent whoSpentContent = LedgerTextContent.whoSpentTitle;
        whoSpentTitle = ComposableLambdaKt.composableLambdaInstance(-406612658, false, whoSpentContent);
        LedgerTextContent filterHintContent = LedgerTextContent.memberFilterHint;
        memberFilterHint = ComposableLambdaKt.composableLambdaInstance(-1229722534, false, filterHintContent);
        LedgerTextContent wholeFamilyContent = LedgerTextContent.wholeFamilyLabel;
        wholeFamilyLabel = ComposableLambdaKt.composableLambdaInstance(-1423579795, false, wholeFamilyContent);
        LedgerTextContent shareTitleContent = LedgerTextContent.expenseShareTitle;
        expenseShareTitle = ComposableLambdaKt.composableLambdaInstance(-129160948, false, shareTitleContent);
        ButtonLabelContent loadingContent = ButtonLabelContent.LOADING_ITEM;
        // loadingItem wraps the loading item and retryLabel wraps the retry label.
        loadingItem = ComposableLambdaKt.composableLambdaInstance(-392977705, false, loadingContent);
        ButtonLabelContent retryContent = ButtonLabelContent.RETRY_LABEL;
        retryLabel = ComposableLambdaKt.composableLambdaInstance(2000903470, false, retryContent);
        // No initializer here reads another field, so the order of these assignments does not
        // matter.
        categoryTapHint = ComposableLambdaKt.composableLambdaInstance(-1071634906, false, LedgerTextContent.categoryTapHint);
    }
}

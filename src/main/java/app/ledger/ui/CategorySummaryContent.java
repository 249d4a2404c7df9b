/*
 * Holds two composable item bodies, and variant chooses which one runs: a summary row for the
 * category list, or a per-day totals header for a record list. With variant 0, primaryValue is the
 * custom category list and secondaryValue is the MutableState that the add button writes through
 * StateWriteAction. With the other variant, primaryValue is a LocalDate and secondaryValue is a
 * List of RecordEntity. Both bodies check their item-scope receiver for null and emit nothing when
 * Compose reports unchanged inputs while skipping.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.category.RecordEntity;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.importer.CategoryKind;
import app.ledger.ui2.LedgerComposables;
import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategorySummaryContent implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Typed as Serializable so one field can carry either an ArrayList or a LocalDate. Each
     * variant casts it back, so a value that does not match its variant fails with
     * ClassCastException.
     */
    public final Serializable primaryValue;
    public final Object secondaryValue;

    public CategorySummaryContent(Serializable primaryValue, Object secondaryValue, int variant) {
        this.variant = variant;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Serializable primary = this.primaryValue;
        Object secondary = this.secondaryValue;
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // When the skip test passes, nothing is emitted and the previous output stays.
                    // Otherwise the whole row is composed again.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1381446264);
                        // The add callback is created once for this slot and then reused on later
                        // recompositions, because no key is compared. It keeps writing to the
                        // state captured the first time.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateWriteAction((MutableState) secondary, 11);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onAddCategory = (Function0) remembered;
                        composer.endReplaceGroup();
                        Modifier.Companion modifier = Modifier.Companion;
                        // Full-width text button padded by 8 and tagged add-category so tests can
                        // find it. Its label comes from CategoryScreenLabels.addCategoryContent.
                        ButtonKt.TextButton(onAddCategory, TestTagKt.testTag(ComposeRuntime.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 8), "add-category"), false, null, null, null, null, null, null, CategoryScreenLabels.addCategoryContent, composer, 805306422, 508);
                        // Picks one of two fixed hint strings: an empty custom list gets the
                        // first, and any non-empty list gets the second.
                        String hint = ((ArrayList) primary).isEmpty() ? "\u8fd8\u6ca1\u6709\u81ea\u5b9a\u4e49\u5206\u7c7b\u3002\u9ed8\u8ba4\u8fd9\u4e9b\u4e0d\u591f\u7528\u65f6\uff0c\u53ef\u4ee5\u6309\u4f60\u4eec\u5bb6\u7684\u5b9e\u9645\u5f00\u9500\u6765\u52a0\u3002" : "\u70b9\u53f3\u8fb9\u7684\u5783\u573e\u6876\u5220\u9664\u3002\u5206\u7c7b\u4e0b\u9762\u8fd8\u6709\u8d26\u65f6\u5220\u4e0d\u6389\uff0c\u9700\u8981\u5148\u628a\u90a3\u4e9b\u8d26\u6539\u5230\u522b\u7684\u5206\u7c7b\u3002";
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        // Style and color are read from the theme's composition locals on each
                        // recomposition, so theme changes reach the hint without extra keys.
                        TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
                        long hintColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                        float padding = 16;
                        widgets.TextComposables.text(hint, ComposeRuntime.padding(modifier, padding, 6), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65528);
                        // The section title reuses the same two locals with labelMedium. It sits
                        // between the custom rows and the default rows that CategoryListContent
                        // adds after this item.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
                        long titleColor = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
                        widgets.TextComposables.text("\u9ed8\u8ba4\u5206\u7c7b", ComposeRuntime.padding(modifier, padding, padding, 0.0f, 4, 4), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Adds 18 of vertical space before the totals.
                        SpacerKt.Spacer(ComposeRuntime.height(Modifier.Companion, 18), composer, 6);
                        // Totals take two passes per kind, first a filter and then a sum. Records
                        // of any kind other than EXPENSE or INCOME count toward neither total.
                        // Example: expense amounts 1200 and 350 plus one income of 5000 give
                        // expenseTotal 1550 and incomeTotal 5000.
                        ArrayList expenseRecords = new ArrayList();
                        for (Object record : (List) secondary) {
                            if (((RecordEntity) record).getKind() == CategoryKind.EXPENSE) {
                                expenseRecords.add(record);
                            }
                        }
                        // Sums use long cents starting at 0, so an empty record list yields 0 for
                        // both totals.
                        long expenseTotal = 0;
                        Iterator it = expenseRecords.iterator();
                        while (it.hasNext()) {
                            expenseTotal += ((RecordEntity) it.next()).amountCents;
                        }
                        ArrayList incomeRecords = new ArrayList();
                        for (Object record : (List) secondary) {
                            if (((RecordEntity) record).getKind() == CategoryKind.INCOME) {
                                incomeRecords.add(record);
                            }
                        }
                        long incomeTotal = 0;
                        Iterator it2 = incomeRecords.iterator();
                        while (it2.hasNext()) {
                            incomeTotal += ((RecordEntity) it2.next()).amountCents;
                        }
                        // Both totals go to DaySummary as raw cents, together with the day taken
                        // from primaryValue.
                        LedgerComposables.DaySummary((LocalDate) primary, expenseTotal, incomeTotal, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

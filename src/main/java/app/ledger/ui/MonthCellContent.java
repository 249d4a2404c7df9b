/*
 * Draws one cell of the month grid. The index picks a month number from months, which is combined
 * with the year currently in yearState to form the YearMonth the cell stands for. That YearMonth
 * sets the cell's background, text color and weight by comparing it with selectedMonth and by
 * looking up its formatted key in markedMonths. Clicking the cell passes the same YearMonth to
 * onMonthSelected. The cell is emitted as a centered Box node that holds the month label.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.common.CallbackLambda;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.importer.DateFormats;
import java.time.YearMonth;
import java.util.List;
import java.util.Set;

public final class MonthCellContent extends Lambda implements Function4 {

    /**
     * Month numbers indexed by grid position. PickerContentLambda passes 1 through 12, so index 0
     * gives month 1 and index 11 gives month 12.
     */
    public final List months;

    /**
     * Matched against the string DateFormats.formatIsoMonth returns, so entries in any other form
     * never match.
     */
    public final Set markedMonths;

    public final YearMonth selectedMonth;

    public final Function1 onMonthSelected;

    /**
     * Read at composition time, so changing the year recomposes the cells with new YearMonth
     * values without rebuilding this lambda.
     */
    public final MutableIntState yearState;

    public MonthCellContent(List months, Set markedMonths, YearMonth selectedMonth, Function1 onMonthSelected, MutableIntState yearState) {
        super(4);
        this.months = months;
        this.markedMonths = markedMonths;
        this.selectedMonth = selectedMonth;
        this.onMonthSelected = onMonthSelected;
        this.yearState = yearState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller did not supply change flags for the scope and the index, they are filled
        // in from the composer, so the skip test below has a definite answer for both.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when neither argument changed and the composer allows skipping.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int monthNumber = ((Number) this.months.get(index)).intValue();
            composer.startReplaceGroup(-947019709);
            // YearMonth.of throws DateTimeException for a month outside 1 to 12, so months must
            // hold only valid month numbers.
            YearMonth yearMonth = YearMonth.of(this.yearState.getIntValue(), monthNumber);
            Intrinsics.checkNotNull(yearMonth);
            String monthKey = DateFormats.formatIsoMonth(yearMonth);
            boolean marked = this.markedMonths.contains(monthKey);
            boolean selected = yearMonth.equals(this.selectedMonth);
            // Full width and 40 tall, clipped to rounded corners of 8 before the background is
            // applied, so the fill follows the rounded outline.
            Modifier clippedModifier = ClipKt.clip(ComposeRuntime.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 40), ComposeRuntime.roundedCornerShape(8));
            composer.startReplaceGroup(-1138912323);
            // A selected cell fills with the theme's primary color, and every other cell uses the
            // transparent constant.
            long background = selected ? ComposeRuntime.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ComposeRuntime.transparent;
            composer.endReplaceGroup();
            Modifier backgroundModifier = ComposeRuntime.background(clippedModifier, background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1138905624);
            Function1 onClick = this.onMonthSelected;
            // The click callback is rebuilt when onMonthSelected or yearMonth changes. Because
            // yearMonth changes with the year, after a year switch the same cell reports the month
            // of the newly shown year, not the old one.
            boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(yearMonth);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackLambda(onClick, 2, yearMonth);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceGroup();
            // The test tag is month- followed by the formatted key, so for a given year each of
            // the twelve cells gets a distinct tag.
            Modifier cellModifier = TestTagKt.testTag(ComposeRuntime.clickable(backgroundModifier, false, null, clickAction, 7), "month-".concat(monthKey));
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap outerContext = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, cellModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created on first insertion and reused afterwards. Its measure
            // policy, composition locals, key hash and modifier are then written to it.
            // startReusableNode must be matched by the endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), outerContext);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                util.ComposeRuntime.setCompositeKeyHash(compositeKey, composer, compositeKey, nodeSetter);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), outerModifier);
            // The label is the month number followed by a fixed suffix character; the year does
            // not appear in the cell.
            String label = monthNumber + "\u6708";
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            // Selected cells use semi-bold weight and all others normal weight.
            FontWeight fontWeight = selected ? ComposeRuntime.semiBold : ComposeRuntime.normal;
            long textColor;
            // Selected wins over marked. A marked month gets onSurface, and an unmarked,
            // unselected month gets onSurfaceVariant at 0.4 alpha. Each branch has its own replace
            // group, so the composer can tell which branch ran last time.
            if (selected) {
                composer.startReplaceGroup(-1933806754);
                textColor = ComposeRuntime.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else if (marked) {
                composer.startReplaceGroup(-1933804002);
                textColor = ComposeRuntime.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1933798905);
                textColor = ComposeRuntime.copyAlpha(0.4f, ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                composer.endReplaceGroup();
            }
            widgets.TextComposables.text(label, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65498);
            // Closes the Box node first, then the replace group opened before yearMonth was built.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

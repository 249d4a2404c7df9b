/*
 * Bundles three unrelated single-argument callbacks, chosen by variant, each of which reads the
 * three Object captures and the state as different types. Variant 0 is the month grid's content
 * block: it lists months 1 to 12 and hands them to MonthCellContent. Variant 1 takes a Uri and,
 * when it is non-null, launches ExportRecordsTask in the captured CoroutineScope. The remaining
 * variant fills a settings group for a family with a block row, a family row and one row per
 * member.
 */
package app.ledger.ui;

import android.content.Context;
import android.net.Uri;

import com.belvovex.suiyin.net.FamilyDto;
import com.belvovex.suiyin.net.UserDto;

import java.time.YearMonth;
import java.util.List;
import java.util.Set;

import app.data.AppContainer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;

public final class PickerContentLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Variant 0 casts this to MutableIntState and uses it as the displayed year. The other
     * variants pass it on as a plain MutableState.
     */
    public final MutableState state;

    public PickerContentLambda(Object firstCapture, Object secondCapture, Object thirdCapture, MutableState state, int variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    LazyGridScope gridScope = (LazyGridScope) arg;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // IntProgression(1, 12, 1) covers 1 through 12 inclusive, so the grid always
                    // gets twelve items and index i maps to month i+1.
                    List months = CollectionsKt.toList(new IntProgression(1, 12, 1));
                    int size = months.size();
                    ItemContentType monthContentType = new ItemContentType(2, months);
                    Function1 onMonthSelected = (Function1) thirdCapture;
                    MutableIntState yearState = (MutableIntState) this.state;
                    Set markedMonths = (Set) firstCapture;
                    YearMonth selectedMonth = (YearMonth) secondCapture;
                    MonthCellContent cellContent = new MonthCellContent(months, markedMonths, selectedMonth, onMonthSelected, yearState);
                    Function4 content = new ComposableLambdaImpl(699646206, true, cellContent);
                    Function2 defaultSpan = null;
                    // No key function and the default span are passed, so items are identified by
                    // position. The content type comes from ItemContentType over the month list.
                    gridScope.items(size, null, defaultSpan, monthContentType, content);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) arg;
                    // A null Uri launches nothing and simply returns Unit.
                    if (uri != null) {
                        AppContainer container = (AppContainer) secondCapture;
                        Context context = (Context) thirdCapture;
                        MutableState state = this.state;
                        ExportRecordsTask exportTask = new ExportRecordsTask(container, context, uri, state, null);
                        // The export runs as a coroutine in the captured scope, so it is cancelled
                        // along with that scope. This callback returns without waiting for it.
                        coroutines.CoroutineBuilders.launch((CoroutineScope) firstCapture, null, 0, exportTask, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SettingsGroupScope settingsGroupScope = (SettingsGroupScope) arg;
                    Intrinsics.checkNotNullParameter(settingsGroupScope, "$this$SettingsGroup");
                    FamilyDto familyDto = (FamilyDto) firstCapture;
                    MutableState renameOpenState = (MutableState) secondCapture;
                    SettingsBlockContent blockContent = new SettingsBlockContent(familyDto, 4, renameOpenState);
                    // Entries are registered in this order: the block row, then the family row,
                    // then the members.
                    settingsGroupScope.register(new ComposableLambdaImpl(517921485, true, blockContent));
                    Context context = (Context) thirdCapture;
                    MutableState revealedState = this.state;
                    DialogAndRowContent familyContent = new DialogAndRowContent(familyDto, context, revealedState, 2);
                    settingsGroupScope.register(new ComposableLambdaImpl(-504475338, true, familyContent));
                    // Adds one entry per member in getMembers order. With no members, only the two
                    // fixed entries are registered.
                    for (UserDto member : familyDto.getMembers()) {
                        ComposeSlotLambda memberContent = new ComposeSlotLambda(4, member);
                        settingsGroupScope.register(new ComposableLambdaImpl(-1565804944, true, memberContent));
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

package app.ledger.ui;

import android.content.Context;
import android.net.Uri;

import com.belvovex.suiyin.net.FamilyDto;
import com.belvovex.suiyin.net.UserDto;

import java.time.YearMonth;
import java.util.List;
import java.util.Set;

import x1.DataSource;

/**
 * Three merged callbacks chosen by variant. Each variant casts the captures to different types, so
 * the constructor arguments must be in the order that variant reads them.
 */
public final class PickerContentLambda implements S1.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final L.d0_2 state;

    public PickerContentLambda(Object firstCapture, Object secondCapture, Object thirdCapture, L.d0_2 state, int variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.state = state;
    }

    @Override
    public final Object h(Object arg) {
        switch (variant) {
            case 0:
                {
                    u.h_2 gridScope = (u.h_2) arg;
                    T1.j_2.e(gridScope, "$this$LazyVerticalGrid");
                    // months is read by grid index, so its size sets the number of cells and cell
                    // i shows months.get(i).
                    List months = G1.l_2.D0(new Y1.d_2(1, 12, 1));
                    int size = months.size();
                    ItemIndexAccessor itemIndexAccessor = new ItemIndexAccessor(2, months);
                    S1.c_2 onMonthSelected = (S1.c_2) thirdCapture;
                    L.h0_2 yearState = (L.h0_2) this.state;
                    Set markedMonths = (Set) firstCapture;
                    YearMonth selectedMonth = (YearMonth) secondCapture;
                    MonthCellContent cellContent = new MonthCellContent(months, markedMonths, selectedMonth, onMonthSelected, yearState);
                    T.a_2 content = new T.a_2(699646206, cellContent, true);
                    u.g_2 defaultSpan = u.g_2.f;
                    u.f_2 interval = new u.f_2(null, defaultSpan, itemIndexAccessor, content);
                    // The cell count is fixed here. Changing months afterwards does not resize the
                    // grid.
                    gridScope.b.a(size, interval);
                    return F1.A_2.a;
                }
            case 1:
                {
                    Uri uri = (Uri) arg;
                    // A null uri returns without starting the export and leaves state untouched.
                    if (uri != null) {
                        DataSource dataSource = (DataSource) secondCapture;
                        Context context = (Context) thirdCapture;
                        L.d0_2 state = this.state;
                        ExportRecordsContinuation exportTask = new ExportRecordsContinuation(dataSource, context, uri, state, null);
                        // The capture casts here run only when a uri arrives, so a wrong capture
                        // type fails at that point.
                        e2.x_2.q((j2.e_2) firstCapture, null, 0, exportTask, 3);
                    }
                    return F1.A_2.a;
                }
            default:
                {
                    SettingsGroupScope settingsGroupScope = (SettingsGroupScope) arg;
                    T1.j_2.e(settingsGroupScope, "$this$SettingsGroup");
                    FamilyDto familyDto = (FamilyDto) firstCapture;
                    L.d0_2 blockState = (L.d0_2) secondCapture;
                    // Items are added in a fixed order: the family block, the family screen row,
                    // then one row per member. An empty member list leaves only the first two
                    // rows.
                    SettingsBlockContent blockContent = new SettingsBlockContent(familyDto, 4, blockState);
                    settingsGroupScope.item(new T.a_2(517921485, blockContent, true));
                    Context context = (Context) thirdCapture;
                    L.d0_2 state = this.state;
                    FamilyScreenLambda familyContent = new FamilyScreenLambda(familyDto, context, state, 2);
                    settingsGroupScope.item(new T.a_2(-504475338, familyContent, true));
                    for (UserDto member : familyDto.getMembers()) {
                        ComposeSlotLambda memberContent = new ComposeSlotLambda(4, member);
                        settingsGroupScope.item(new T.a_2(-1565804944, memberContent, true));
                    }
                    return F1.A_2.a;
                }
        }
    }
}

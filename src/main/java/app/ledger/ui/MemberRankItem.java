/*
 * Draws one row of the per-member spending ranking in a lazy list. For the member at the given
 * index it derives a bar scale from the largest member total, a palette color from the index and a
 * selected flag from the filter state. All of these go to LedgerComposables.memberRow, together
 * with a click action that wraps the member and the same filter state.
 */
package app.ledger.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import app.importer.CategoryPalette;
import app.ledger.ui2.LedgerComposables;
import app.members.MemberClickAction;
import com.belvovex.suiyin.net.MemberStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MemberRankItem extends Lambda implements Function4 {
    public final List members;
    public final MonthlyStatsDto stats;
    public final boolean darkTheme;
    public final MonthlyFilterState filterState;

    public MemberRankItem(List members, MonthlyStatsDto stats, boolean darkTheme, MonthlyFilterState filterState) {
        super(4);
        this.members = members;
        this.stats = stats;
        this.darkTheme = darkTheme;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 1–2 (mask 6) describe the scope argument and bits 4–5 (mask 48) the index. When the
        // caller left them unset, composer.changed decides between 4 or 32 for a changed value and
        // 2 or 16 for an unchanged one.
        if ((changed & 6) == 0) {
            changed |= (!composer.changed(items) ? 2 : 4) | changed;
        }
        if ((changed & 48) == 0) {
            changed |= !composer.changed(index) ? 16 : 32;
        }
        // The row is skipped only when both arguments are reported unchanged, so changed & 147
        // equals 146, and the composer allows skipping.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            // index must be within members. The row's own data comes from members, while the scale
            // and the row count come from stats.getByMember().
            Object item = members.get(index);
            int dirtyBits = changed & 126;
            MemberStatDto memberStatDto = (MemberStatDto) item;
            composer.startReplaceGroup(-1522667029);
            String nickname = memberStatDto.getNickname();
            long totalCents = memberStatDto.getTotalCents();
            MonthlyStatsDto monthlyStatsDto = this.stats;
            Iterator<MemberStatDto> it = monthlyStatsDto.getByMember().iterator();
            // getByMember() must be non-empty, or this throws NoSuchElementException; each row
            // rescans the whole list to find the largest total.
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            long maxTotal = it.next().getTotalCents();
            while (it.hasNext()) {
                long memberTotal = it.next().getTotalCents();
                if (maxTotal < memberTotal) {
                    maxTotal = memberTotal;
                }
            }
            // The scale never drops below 1: totals of 0 and 0 give maxCents 1, while 1200 and 800
            // give 1200.
            long maxCents = maxTotal >= 1 ? maxTotal : 1L;
            long barColor = CategoryPalette.paletteColor(index, this.darkTheme);
            MonthlyFilterState filterState = this.filterState;
            // A row is highlighted only when the filter holds a user id equal to this member's; a
            // null id highlights no row.
            Integer selectedUserId = LedgerComposables.selectedUserId(filterState);
            int userId = memberStatDto.getUserId();
            // The index flags sit in bits 4–6. Shifted by 12 and masked with 458752 (bits 16–18),
            // they fill the slot of the sixth argument, index.
            LedgerComposables.memberRow(nickname, totalCents, maxCents, barColor, selectedUserId != null && selectedUserId.intValue() == userId, index, monthlyStatsDto.getByMember().size(), new MemberClickAction(memberStatDto, 3, filterState), TestTagKt.testTag(Modifier.Companion, "member-" + memberStatDto.getUserId()), composer, (dirtyBits << 12) & 458752);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

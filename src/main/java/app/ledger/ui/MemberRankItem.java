package app.ledger.ui;

import app.importer.CategoryPalette;
import app.ledger.ui2.LedgerComposables;
import app.members.MemberClickAction;
import com.belvovex.suiyin.net.MemberStatDto;
import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MemberRankItem extends T1.k_2 implements S1.g_2 {
    public final List members;
    public final MonthlyStatsDto stats;
    public final boolean highlight;
    public final MonthlyFilterState viewModel;

    public MemberRankItem(List members, MonthlyStatsDto stats, boolean highlight, MonthlyFilterState viewModel) {
        super(4);
        this.members = members;
        this.stats = stats;
        this.highlight = highlight;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller gives no flags for the scope (bits 6), it is marked changed (4) or
        // unchanged (2). The index is handled the same way with 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= (!composer.f(items) ? 2 : 4) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= !composer.d(intValue) ? 16 : 32;
        }
        // Mask 147 covers the force bit and both argument flags; 146 means both are unchanged.
        // Only then may the row be skipped.
        if ((intValue2 & 147) != 146 || !composer.x()) {
            Object item = members.get(intValue);
            int dirtyBits = intValue2 & 126;
            MemberStatDto memberStatDto = (MemberStatDto) item;
            composer.Q(-1522667029);
            String nickname = memberStatDto.getNickname();
            long totalCents = memberStatDto.getTotalCents();
            MonthlyStatsDto monthlyStatsDto = this.stats;
            Iterator<MemberStatDto> it = monthlyStatsDto.getByMember().iterator();
            // getByMember() must not be empty here; an empty list throws NoSuchElementException.
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            long totalCents2 = it.next().getTotalCents();
            while (it.hasNext()) {
                long totalCents3 = it.next().getTotalCents();
                if (totalCents2 < totalCents3) {
                    totalCents2 = totalCents3;
                }
            }
            // Floored at 1, so maxCents stays positive even when every member total is zero or
            // below.
            long maxCents = totalCents2 >= 1 ? totalCents2 : 1L;
            long barColor = CategoryPalette.paletteColor(intValue, this.highlight);
            MonthlyFilterState viewModel = this.viewModel;
            Integer selectedDay = LedgerComposables.selectedDayOf(viewModel);
            int userId = memberStatDto.getUserId();
            // The index flags sit in bits 4–6. Shifted by 12 and masked with 458752 (bits 16–18),
            // they fill the slot of the sixth argument, intValue.
            LedgerComposables.categoryRow(nickname, totalCents, maxCents, barColor, selectedDay != null && selectedDay.intValue() == userId, intValue, monthlyStatsDto.getByMember().size(), new MemberClickAction(memberStatDto, 3, viewModel), androidx.compose.ui.platform.a_2.a(X.l_2.a, "member-" + memberStatDto.getUserId()), composer, (dirtyBits << 12) & 458752);
            composer.p(false);
        } else {
            composer.L();
        }
        return F1.A_2.a;
    }
}

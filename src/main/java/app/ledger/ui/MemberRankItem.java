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
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope items = (LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller gives no flags for the scope (bits 6), it is marked changed (4) or
        // unchanged (2). The index is handled the same way with 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= (!composer.changed(items) ? 2 : 4) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= !composer.changed(intValue) ? 16 : 32;
        }
        // Mask 147 covers the force bit and both argument flags; 146 means both are unchanged.
        // Only then may the row be skipped.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            Object item = members.get(intValue);
            int dirtyBits = intValue2 & 126;
            MemberStatDto memberStatDto = (MemberStatDto) item;
            composer.startReplaceGroup(-1522667029);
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
            Integer selectedDay = LedgerComposables.selectedUserId(viewModel);
            int userId = memberStatDto.getUserId();
            // The index flags sit in bits 4–6. Shifted by 12 and masked with 458752 (bits 16–18),
            // they fill the slot of the sixth argument, intValue.
            LedgerComposables.categoryRow(nickname, totalCents, maxCents, barColor, selectedDay != null && selectedDay.intValue() == userId, intValue, monthlyStatsDto.getByMember().size(), new MemberClickAction(memberStatDto, 3, viewModel), TestTagKt.testTag(Modifier.Companion, "member-" + memberStatDto.getUserId()), composer, (dirtyBits << 12) & 458752);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

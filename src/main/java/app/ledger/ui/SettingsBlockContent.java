/*
 * Draws either the ledger-name row or a month title from loosely typed fields. Each branch casts
 * payload and state to what it needs: kind 5 needs a MonthlyFilterState payload, while every other
 * kind needs a FamilyDto payload and a MutableState. A mismatch throws ClassCastException during
 * composition.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.belvovex.suiyin.net.FamilyDto;

import app.importer.DateFormats;
import app.ledger.ui2.LedgerComposables;

import kotlin.jvm.functions.Function2;

import widgets.TextComposables;

import settings.SettingsItems;

/**
 * Kind 4: the 家庭账本 section's name row; a tap opens the rename dialog (state). Kind 5: the stats
 * top bar's title, the month of the MonthlyFilterState in payload.
 */
public final class SettingsBlockContent implements Function2 {
    public final Object payload;
    public final int kind;
    public final Object state;

    public SettingsBlockContent(Object payload, int kind, Object state) {
        this.payload = payload;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 5) {
            // monthOf gives the month, which is formatted with the shared
            // DateFormats.yearMonthFormat, the same formatter the month switcher in
            // StateBoundContent uses.
            TextComposables.text(DateFormats.yearMonthFormat.format(LedgerComposables.monthOf((MonthlyFilterState) this.payload)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            // Every kind other than 5 lands here, not only 4. A new ToggleAction with kind 10 is
            // built on each pass because nothing is remembered.
            SettingsItems.valueRow("账本名称", ((FamilyDto) this.payload).getName(), new ToggleAction((MutableState) this.state, 10), null, composer, 6, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Composes one of several single-text composables again with the captured text, chosen by the
 * action number. Every branch sets the lowest bit of the captured changed flags, runs them through
 * updateChangedFlags, and ignores the incoming changed argument.
 */
package app.ledger.ui;

import app.ledger.ui2.LedgerComposables;
import helpers.LedgerHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for single-text composables, selected by action.
 */
public final class TextLambda implements Function2 {
    public final int action;
    public final String text;
    public final int changed;

    /**
     * The constructor takes changed before action and text, so callers must pass them in that
     * order; for example, TextLambda(flags, 1, text) redraws bodyText.
     */
    public TextLambda(int changed, int action, String text) {
        this.action = action;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int action = this.action;
        Composer composer = (Composer) composerArg;
        // Action 0 selects headerText, 1 selects bodyText and 2 selects subtitleText.
        switch (action) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LedgerHelpers.headerText(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LedgerHelpers.bodyText(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LedgerComposables.subtitleText(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Actions 3 and 4 both render sectionHint.
                    LedgerComposables.sectionHint(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LedgerComposables.sectionHint(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any action outside 0 to 4, including a negative one, falls through to sectionTitle.
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    LedgerComposables.sectionTitle(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

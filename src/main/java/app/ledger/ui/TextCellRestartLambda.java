/*
 * Composes one table cell again with exactly the values it was first drawn with, including its
 * colours, bold flag, index, count and style.
 */
package app.ledger.ui;

import app.ledger.ui2.LedgerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes textCell with all captured arguments in constructor order.
 */
public final class TextCellRestartLambda implements Function2 {
    public final String text;
    public final long background;
    public final long textColor;
    public final long dividerColor;
    public final boolean bold;
    public final int index;
    public final int count;
    public final TextStyle style;
    public final Modifier modifier;
    public final int changed;

    public TextCellRestartLambda(String text, long background, long textColor, long dividerColor, boolean bold, int index, int count, TextStyle style, Modifier modifier, int changed) {
        this.text = text;
        this.background = background;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.bold = bold;
        this.index = index;
        this.count = count;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed argument from the caller is not read; the captured flags get their lowest
        // bit set and go through updateChangedFlags instead.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextStyle style = this.style;
        Modifier modifier = this.modifier;
        LedgerComposables.textCell(this.text, this.background, this.textColor, this.dividerColor, this.bold, this.index, this.count, style, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}

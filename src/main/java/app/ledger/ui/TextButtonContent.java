/*
 * Provides the label content of a text button, choosing its color from the destructive flag. Two
 * constructors that differ only in argument order pick the layout. The (destructive, title)
 * constructor sets kind 0, which stretches the text to full width. The (title, destructive)
 * constructor sets kind 1, which passes no modifier.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import widgets.TextComposables;

public final class TextButtonContent implements Function3 {
    /**
     * kind is fixed at construction: 0 selects the full-width branch, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final String title;
    public final boolean destructive;

    public TextButtonContent(String title, boolean destructive) {
        this.kind = 1;
        this.title = title;
        this.destructive = destructive;
    }

    public TextButtonContent(boolean destructive, String title) {
        this.kind = 0;
        this.destructive = destructive;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope textButtonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The RowScope receiver must be non-null; a null receiver throws before anything
                // is drawn.
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // The text is drawn unless bit 0 of the changed mask is clear, bit 4 is set and
                // the composer can skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    long color;
                    // A destructive button uses the error color and any other the primary color.
                    // Both branches open their own group so the slots stay aligned.
                    if (this.destructive) {
                        composer.startReplaceGroup(1991468878);
                        color = ComposeRuntime.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1991470448);
                        color = ComposeRuntime.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer.endReplaceGroup();
                    }
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Only this branch passes a full-width modifier, so the title fills the
                    // button's row.
                    TextComposables.text(this.title, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope textButtonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    long color2;
                    // This branch repeats the color choice under its own group keys, so its groups
                    // stay distinct from those of kind 0.
                    if (this.destructive) {
                        composer2.startReplaceGroup(387847697);
                        color2 = ComposeRuntime.error((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(387849523);
                        color2 = ComposeRuntime.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                        composer2.endReplaceGroup();
                    }
                    // With no modifier, the text keeps its own width inside the row.
                    TextComposables.text(this.title, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Supplies the inner content of two buttons, and id picks which button. While isLoading is true,
 * both draw a small progress indicator in the scheme's onPrimary color. Otherwise they draw a
 * semi-bold text label whose string depends on registerOrCreate. Id 0 chooses between one pair of
 * strings and any other id chooses between a second pair. Both MutableStates are read during
 * composition, so a change to either one recomposes the content.
 */
package app.ledger.ui;

import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeRuntime;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.layout.RowScope;

/**
 * One instance serves as the RowScope content lambda of a Button. The id and both state holders
 * are fixed when it is built.
 */
public final class AuthButtonLabel implements Function3 {
    public final int id;
    public final MutableState isLoading;
    public final MutableState registerOrCreate;

    public AuthButtonLabel(MutableState isLoading, MutableState registerOrCreate, int id) {
        this.id = id;
        this.isLoading = isLoading;
        this.registerOrCreate = registerOrCreate;
    }

    /**
     * The three arguments arrive untyped. A scope that is not a RowScope, a composer that is not a
     * Composer or a flag that is not a Number fails its cast with ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The two branches differ only in their replace-group keys and label strings. Any id other
        // than 0, including negative ones, takes the default branch.
        switch (id) {
            case 0:
                {
                    RowScope $this$Button = (RowScope) scopeArg;
                    Composer $composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // The body is skipped when the bits under mask 0x11 equal 16 and $composer.getSkipping()
                    // returns true.
                    if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if ((Boolean) isLoading.getValue()) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // spinner and the label are kept as separate groups. Every start is closed
                        // by endReplaceGroup before the return.
                        $composer.startReplaceGroup(93097579);
                        // The indicator color is read from LocalColorScheme at this point in
                        // composition, so it follows the scheme that is current for this button.
                        ComposeRuntime.circularProgressIndicator(ComposeRuntime.heightIn(Modifier.Companion, 0.0F, 20, 1),
                                ComposeRuntime.onPrimary((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0, $composer, 390, 24);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(93364582);
                        // Register mode picks the first string, otherwise the second. Both are
                        // drawn semi-bold.
                        String str = ((Boolean) registerOrCreate.getValue()).booleanValue() ? "\u6ce8\u518c" : "\u767b\u5f55";
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        widgets.TextComposables.text(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                196608, 0, 131038);
                        $composer.endReplaceGroup();
                    }
                    // Unit is returned on every path, including the skip path.
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    RowScope $this$Button = (RowScope) scopeArg;
                    Composer $composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                    // Worked case: $changed 0x12 masks to 0x10, which is 16, so the body is
                    // skipped if the composer is skipping. With 0x13 the mask gives 0x11, which is
                    // 17, so the body runs.
                    if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else if ((Boolean) isLoading.getValue()) {
                        $composer.startReplaceGroup(-815060786);
                        ComposeRuntime.circularProgressIndicator(ComposeRuntime.heightIn(Modifier.Companion, 0.0F, 20, 1),
                                ComposeRuntime.onPrimary((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0, $composer, 390, 24);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-814793814);
                        // Same choice as in case 0, but over the second pair of strings.
                        String str = ((Boolean) registerOrCreate.getValue()).booleanValue() ? "\u521b\u5efa\u8d26\u672c"
                                : "\u52a0\u5165\u8d26\u672c";
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        widgets.TextComposables.text(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                196608, 0, 131038);
                        $composer.endReplaceGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

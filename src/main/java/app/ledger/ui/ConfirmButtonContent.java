/*
 * Composes a dialog's confirm text button. The click handler goes to the button. A remembered
 * composable lambda that wraps TextButtonContent, with the label and the destructive flag, becomes
 * the button's content.
 */
package app.ledger.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The confirm button of a confirm dialog. The click handler is passed straight to the button,
 * while label and destructive only reach TextButtonContent.
 */
public final class ConfirmButtonContent implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final boolean destructive;

    public ConfirmButtonContent(Function0 onClick, String label, boolean destructive) {
        this.onClick = onClick;
        this.label = label;
        this.destructive = destructive;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped when the low two change bits equal 2 and composer.getSkipping() returns true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new TextButtonContent is built on every run that is not skipped, and is handed to
            // rememberComposableLambda under a fixed key.
            Function3 content = composable.ComposableLambdas.rememberComposableLambda(174160898, new TextButtonContent(label, destructive), composer);
            // Only onClick and content are set; the other button arguments are null or false.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Holds the auth screen's fixed label slots as ComposableLambda instances, each wrapping content
 * from SlotContent or LedgerTextContent. The Function2 entries take only a composer and a changed
 * value, while the Function3 entries take one more argument ahead of those.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
/**
 * Each entry is built once when the class loads and is shared by every reader. The leading numbers
 * stay fixed per entry.
 */
public abstract class AuthFormLabels {
    public static final Function2 emailLabel = ComposableLambdaKt.composableLambdaInstance(-1308631986, false, SlotContent.EMAIL_LABEL);
    public static final Function2 passwordLabel = ComposableLambdaKt.composableLambdaInstance(-1592315913, false, SlotContent.PASSWORD_LABEL);
    public static final Function2 nicknameLabel = ComposableLambdaKt.composableLambdaInstance(-387097517, false, SlotContent.NICKNAME_LABEL);
    public static final Function3 forgotPasswordLabel = ComposableLambdaKt.composableLambdaInstance(-336264711, false, LedgerTextContent.forgotPasswordLabel);
    public static final Function3 gotItLabel = ComposableLambdaKt.composableLambdaInstance(-177197063, false, LedgerTextContent.gotItLabel);
    public static final Function3 sendEmailLabel = ComposableLambdaKt.composableLambdaInstance(2083663682, false, LedgerTextContent.sendEmailLabel);
    public static final Function3 cancelLabel = ComposableLambdaKt.composableLambdaInstance(-1215781637, false, LedgerTextContent.cancelForgotPasswordLabel);
    public static final Function2 secondEmailLabel = ComposableLambdaKt.composableLambdaInstance(-1391409318, false, SlotContent.SECOND_EMAIL_LABEL);
}

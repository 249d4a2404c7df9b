/*
 * Fills a settings group each time the lambda runs. Each of the three content objects is wrapped
 * in a ComposableLambdaImpl with its own fixed key and tracking on, and then registered. The
 * method returns Unit.
 */
package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three rows in this order: item variant 0, email row, item variant 1. The user
 * state goes to all three. Variant 0 also gets nicknameOpenState and variant 1 gets passwordOpenState.
 */
public final class SettingsGroupBuilder implements Function1 {
    /**
     * The same user holder is shared by all three rows, so a change to it reaches each row.
     */
    public final MutableState userState;
    public final MutableState nicknameOpenState;
    public final MutableState passwordOpenState;

    public SettingsGroupBuilder(MutableState userState, MutableState nicknameOpenState, MutableState passwordOpenState) {
        this.userState = userState;
        this.nicknameOpenState = nicknameOpenState;
        this.passwordOpenState = passwordOpenState;
    }

    @Override
    public final Object invoke(Object arg) {
        SettingsGroupScope group = (SettingsGroupScope) arg;
        Intrinsics.checkNotNullParameter(group, "$this$SettingsGroup");
        MutableState nicknameOpen = this.nicknameOpenState;
        MutableState user = this.userState;
        SettingsGroupItem firstItem = new SettingsGroupItem(user, nicknameOpen, 0);
        // A distinct key for each row keeps the three lambdas apart in composition.
        group.register(new ComposableLambdaImpl(-189488509, true, firstItem));
        // The email row gets only the user state, together with the constant 9.
        StateBoundContent emailRow = new StateBoundContent(user, 9);
        group.register(new ComposableLambdaImpl(-1457559572, true, emailRow));
        MutableState passwordOpen = this.passwordOpenState;
        SettingsGroupItem lastItem = new SettingsGroupItem(user, passwordOpen, 1);
        group.register(new ComposableLambdaImpl(-2024471605, true, lastItem));
        return kotlin.Unit.INSTANCE;
    }
}

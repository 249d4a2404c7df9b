package app.ledger.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers three rows in this order: item variant 0, family content, item variant 1. The about
 * state goes to all three. Variant 0 also gets showPrivacy and variant 1 gets showEditSchedule.
 */
public final class SettingsGroupBuilder implements Function1 {
    public final MutableState showAbout;
    public final MutableState showPrivacy;
    public final MutableState showEditSchedule;

    public SettingsGroupBuilder(MutableState showAbout, MutableState showPrivacy, MutableState showEditSchedule) {
        this.showAbout = showAbout;
        this.showPrivacy = showPrivacy;
        this.showEditSchedule = showEditSchedule;
    }

    @Override
    public final Object invoke(Object arg) {
        SettingsGroupScope group = (SettingsGroupScope) arg;
        Intrinsics.checkNotNullParameter(group, "$this$SettingsGroup");
        MutableState privacy = this.showPrivacy;
        MutableState about = this.showAbout;
        SettingsGroupItem firstItem = new SettingsGroupItem(about, privacy, 0);
        group.register(new ComposableLambdaImpl(-189488509, true, firstItem));
        StateBoundContent familyContent = new StateBoundContent(about, 9);
        group.register(new ComposableLambdaImpl(-1457559572, true, familyContent));
        MutableState editSchedule = this.showEditSchedule;
        SettingsGroupItem lastItem = new SettingsGroupItem(about, editSchedule, 1);
        group.register(new ComposableLambdaImpl(-2024471605, true, lastItem));
        return kotlin.Unit.INSTANCE;
    }
}

package app.ledger.ui;

/**
 * Registers three rows in this order: item variant 0, family content, item variant 1. The about
 * state goes to all three. Variant 0 also gets showPrivacy and variant 1 gets showEditSchedule.
 */
public final class SettingsGroupBuilder implements S1.c_2 {
    public final L.d0_2 showAbout;
    public final L.d0_2 showPrivacy;
    public final L.d0_2 showEditSchedule;

    public SettingsGroupBuilder(L.d0_2 showAbout, L.d0_2 showPrivacy, L.d0_2 showEditSchedule) {
        this.showAbout = showAbout;
        this.showPrivacy = showPrivacy;
        this.showEditSchedule = showEditSchedule;
    }

    @Override
    public final Object h(Object o) {
        LambdaRegistry $this$SettingsGroup = (LambdaRegistry) o;
        T1.j_2.e($this$SettingsGroup, "$this$SettingsGroup");
        L.d0_2 privacy = this.showPrivacy;
        L.d0_2 about = this.showAbout;
        SettingsGroupItem firstItem = new SettingsGroupItem(about, privacy, 0);
        $this$SettingsGroup.register(new T.a_2(-189488509, firstItem, true));
        FamilyScreenContent familyContent = new FamilyScreenContent(about, 9);
        $this$SettingsGroup.register(new T.a_2(-1457559572, familyContent, true));
        L.d0_2 editSchedule = this.showEditSchedule;
        SettingsGroupItem lastItem = new SettingsGroupItem(about, editSchedule, 1);
        $this$SettingsGroup.register(new T.a_2(-2024471605, lastItem, true));
        return F1.A_2.a;
    }
}

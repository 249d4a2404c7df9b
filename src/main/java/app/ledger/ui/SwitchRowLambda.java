package app.ledger.ui;

final public class SwitchRowLambda implements S1.e_2 {
    final public String title;
    final public S1.a_2 onClick;
    final public boolean enabled;
    final public boolean checked;
    final public X.o_2 modifier;
    final public int changed;
    final public int changedDefault;

    public SwitchRowLambda(String title, S1.a_2 onClick, boolean enabled, boolean checked, X.o_2 modifier, int changed, int changedDefault) {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Replays actionRow with the captured arguments. The changed given to invoke is ignored, and
     * bit 0 of the stored changed is always set before W.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        settings.SettingsItems.actionRow(title, onClick, enabled, checked, modifier, (L.p_2) composer, L.d_2.W(this.changed | 1), changedDefault);
        return F1.A_2.a;
    }
}

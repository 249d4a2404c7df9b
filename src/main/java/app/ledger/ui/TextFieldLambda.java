package app.ledger.ui;

/**
 * Replays valueRow with the captured arguments. The changed argument given to invoke is ignored.
 */
final public class TextFieldLambda implements S1.e_2 {
    final public String title;
    final public String tag;
    final public S1.a_2 onClick;
    final public X.o_2 modifier;
    final public int changed;
    final public int changedDefault;

    public TextFieldLambda(String title, String tag, S1.a_2 onClick, X.o_2 modifier, int changed, int changedDefault) {
        this.title = title;
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 of the stored changed value is always set before W is applied.
        settings.SettingsItems.valueRow(title, tag, onClick, modifier, (L.p_2) composer, L.d_2.W(this.changed | 1), changedDefault);
        return F1.A_2.a;
    }
}

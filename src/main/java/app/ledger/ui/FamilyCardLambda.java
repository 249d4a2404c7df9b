package app.ledger.ui;

final public class FamilyCardLambda implements S1.e_2 {
    final public String title;
    final public String subtitle;
    final public String tag;
    final public int flags;
    final public S1.a_2 onClick;
    final public S1.e_2 content;
    final public int changed;

    public FamilyCardLambda(String title, String subtitle, String tag, int flags, S1.a_2 onClick, S1.e_2 content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.flags = flags;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Only changed is stored here, with no default mask. Bit 0 is set before W, and the invoke
     * argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        components.FamilyCards.familyCard(title, subtitle, tag, flags, onClick, content, (L.p_2) composer, L.d_2.W(this.changed | 1));
        return F1.A_2.a;
    }
}

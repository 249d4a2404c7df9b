package app.ledger.ui;

/**
 * One text-button row for a settings group. The click handler is passed straight to the button,
 * while label and enabled only reach TextButtonContent.
 */
public final class SettingsGroupContent implements S1.e_2 {
    public final S1.a_2 onClick;
    public final String label;
    public final boolean enabled;

    public SettingsGroupContent(S1.a_2 onClick, String label, boolean enabled) {
        this.onClick = onClick;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.p_2 $composer = (L.p_2) o;
        // The body is skipped when the low two change bits equal 2 and $composer.x() returns true.
        if ((((Number) o1).intValue() & 3) == 2 && $composer.x()) {
            $composer.L();
        } else {
            T.a_2 content = T.f_2.b(174160898, new TextButtonContent(label, enabled), $composer);
            I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, content, $composer, 805306368, 510);
        }
        return F1.A_2.a;
    }
}

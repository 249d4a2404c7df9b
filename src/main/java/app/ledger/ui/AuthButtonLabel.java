package app.ledger.ui;

import I.H2_2;

/**
 * Button label with two variants. Variant 0 and any other id show different fixed strings for the
 * two modes; the layout is otherwise identical.
 */
public final class AuthButtonLabel implements S1.f_2 {
    public final int id;
    public final L.d0_2 isLoading;
    public final L.d0_2 isRegisterMode;

    public AuthButtonLabel(L.d0_2 isLoading2, L.d0_2 isRegisterMode2, int $id) {
        this.id = $id;
        this.isLoading = isLoading2;
        this.isRegisterMode = isRegisterMode2;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        // Both branches have the same structure and differ only in group keys and texts. When
        // changing one, keep the other in step.
        switch (id) {
            case 0:
                {
                    s.Q_2 $this$Button = (s.Q_2) o;
                    L.p_2 $composer = (L.p_2) o1;
                    int $changed = ((Number) o2).intValue();
                    T1.j_2.e($this$Button, "$this$Button");
                    // The body is skipped when the bits under mask 0x11 equal 16 and $composer.x()
                    // returns true.
                    if (($changed & 0x11) == 16 && $composer.x()) {
                        $composer.L();
                    } else if ((Boolean) isLoading.getValue()) {
                        $composer.Q(93097579);
                        I.X1_2.a(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 0.0F, 20, 1),
                                ((I.F) $composer.k(I.H_2.a)).b, 2, 0L, 0, $composer, 390, 24);
                        $composer.p(false);
                    } else {
                        $composer.Q(93364582);
                        // Register mode picks the first string, otherwise the second. Both are
                        // drawn with font weight J0.k_2.h.
                        String str = ((Boolean) isRegisterMode.getValue()).booleanValue() ? "\u6ce8\u518c" : "\u767b\u5f55";
                        J0.k_2 fontWeight = J0.k_2.h;
                        H2_2.b(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                196608, 0, 131038);
                        $composer.p(false);
                    }
                    return F1.A_2.a;
                }
            default:
                {
                    s.Q_2 $this$Button = (s.Q_2) o;
                    L.p_2 $composer = (L.p_2) o1;
                    int $changed = ((Number) o2).intValue();
                    T1.j_2.e($this$Button, "$this$Button");
                    if (($changed & 0x11) == 16 && $composer.x()) {
                        $composer.L();
                    } else if ((Boolean) isLoading.getValue()) {
                        $composer.Q(-815060786);
                        I.X1_2.a(androidx.compose.foundation.layout.c_2.e(X.l_2.a, 0.0F, 20, 1),
                                ((I.F) $composer.k(I.H_2.a)).b, 2, 0L, 0, $composer, 390, 24);
                        $composer.p(false);
                    } else {
                        $composer.Q(-814793814);
                        String str = ((Boolean) isRegisterMode.getValue()).booleanValue() ? "\u521b\u5efa\u8d26\u672c"
                                : "\u52a0\u5165\u8d26\u672c";
                        J0.k_2 fontWeight = J0.k_2.h;
                        H2_2.b(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                                196608, 0, 131038);
                        $composer.p(false);
                    }
                    return F1.A_2.a;
                }
        }
    }
}

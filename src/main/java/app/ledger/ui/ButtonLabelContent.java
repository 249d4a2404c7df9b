package app.ledger.ui;

import I.H2_2;
import app.ledger.ui2.LedgerComposables;

// Composable content for a list item and the dialog button labels; `kind` selects which.
public final class ButtonLabelContent implements S1.f_2 {
    /**
     * Values 0 to 3 match the constants below. Any value above 2 yields the cancel label.
     */
    public final int kind;

    public ButtonLabelContent(int kind) {
        this.kind = kind;
    }

    public static final ButtonLabelContent SPACER_ITEM = new ButtonLabelContent(0);
    public static final ButtonLabelContent RETRY_LABEL = new ButtonLabelContent(1);
    public static final ButtonLabelContent SAVE_LABEL = new ButtonLabelContent(2);
    public static final ButtonLabelContent CANCEL_LABEL = new ButtonLabelContent(3);

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                // When the masked flags equal 16 and composer.x() holds, only composer.L() runs
                // and nothing is emitted.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    LedgerComposables.spacerRow(0, composer);
                    X.o_2 modifier = androidx.compose.foundation.layout.b_2.i(GlassEffects.glassEffect(androidx.compose.foundation.layout.c_2.b(X.l_2.a, 1.0F), 0, 1, 0.0F, composer, 4), 0.0F, 32, 1);
                    t0.F boxMeasurePolicy = s.o_2.e(X.b_2.h, false);
                    int compositeKeyHash = composer.P;
                    L.o0_2 prepareComposition = composer.m();
                    X.o_2 resolveModifier = X.a_2.d(composer, modifier);
                    v0.i_2 applier = v0.j_2.b;
                    // Opens the box node. The p(true) at the end of this branch closes it, so the
                    // two must stay paired.
                    composer.U();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.d0();
                    }
                    L.d_2.S(composer, v0.j_2.f, boxMeasurePolicy);
                    L.d_2.S(composer, v0.j_2.e, prepareComposition);
                    v0.h_2 setBlock = v0.j_2.g;
                    // The key hash is written only on insertion or when the stored value differs
                    // from compositeKeyHash.
                    if (composer.O || !T1.j_2.a(composer.G(), compositeKeyHash)) {
                        C.j_2.p(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    L.d_2.S(composer, v0.j_2.d, resolveModifier);
                    I.X1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composer.p(true);
                }
                return F1.A_2.a;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 0x11) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    // Fixed literal label. SAVE_LABEL and CANCEL_LABEL repeat this call and change
                    // only the string.
                    H2_2.b("重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return F1.A_2.a;
            }
            case 2: {
                L.p_2 composer3 = (L.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                if ((changed3 & 0x11) == 16 && composer3.x()) {
                    composer3.L();
                } else {
                    H2_2.b("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return F1.A_2.a;
            }
            default: {
                L.p_2 composer4 = (L.p_2) obj2;
                int changed4 = ((Number) obj3).intValue();
                if ((changed4 & 0x11) == 16 && composer4.x()) {
                    composer4.L();
                } else {
                    H2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return F1.A_2.a;
            }
        }
    }
}

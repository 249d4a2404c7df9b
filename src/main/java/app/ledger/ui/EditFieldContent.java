package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;

/**
 * Column of the text field, a label, an optional length hint and optional supporting text, spaced
 * 8 apart.
 */
public final class EditFieldContent implements S1.e_2 {
    public final boolean $showCounter;
    public final String $label;
    public final int $maxLength;
    public final L.d0_2 $text$delegate;
    public final L.d0_2 $supportingText$delegate;

    public EditFieldContent(boolean showCounter, String label, int maxLength, L.d0_2 text, L.d0_2 supportingText) {
        this.$showCounter = showCounter;
        this.$label = label;
        this.$maxLength = maxLength;
        this.$text$delegate = text;
        this.$supportingText$delegate = supportingText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            s.b_2 defaultArrangement = s.k_2.a;
            s.h_2 spacing = new s.h_2(8);
            X.l_2 modifier = X.l_2.a;
            s.r_2 columnPolicy = s.q_2.a(spacing, X.b_2.p, composer, 6);
            // Column layout node emitted inline.
            int compositeKeyHash = composer.P;
            L.o0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.d(composer, modifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            // On insert a new layout node is created; otherwise the existing node is reused.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            L.d_2.S(composer, v0.j_2.f, columnPolicy);
            L.d_2.S(composer, v0.j_2.e, localMap);
            v0.h_2 setHash = v0.j_2.g;
            // The composite key hash is written only on insert or when the stored value differs.
            if (composer.O || !T1.j_2.a(composer.G(), compositeKeyHash)) {
                C.j_2.p(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            L.d_2.S(composer, v0.j_2.d, materialized);
            L.d0_2 textState = this.$text$delegate;
            String str = (String) textState.getValue();
            X.o_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
                    "edit-field");
            composer.Q(-2143158204);
            Object onValueChange = composer.G();
            // Created once and never keyed, so it keeps writing to the text state captured on
            // first composition.
            if (onValueChange == L.l_2.a) {
                onValueChange = new ValueSetter(textState, 17);
                composer.a0(onValueChange);
            }
            S1.c_2 onTextChange = (S1.c_2) onValueChange;
            composer.p(false);
            boolean showCounter = this.$showCounter;
            // Here maxLength only feeds the hint text; this code does not cut the input.
            I.Q1.b(str, onTextChange, fieldModifier, false, false, null, null, null, null, null, null, null, null, showCounter, null, null, null,
                    true, 0, 0, null, null, null, composer, 432, 12582912, 0, 8249336);
            L.X0 typographyLocal = L2.a;
            E0.M_2 labelStyle = ((K2_2) composer.k(typographyLocal)).l;
            L.X0 colorsLocal = I.H_2.a;
            long labelColor = ((I.F) composer.k(colorsLocal)).s;
            H2_2.b(this.$label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            composer.Q(-2143144876);
            if (showCounter) {
                // With maxLength 100 this reads "最多 100 个字".
                String str2 = "最多 " + this.$maxLength + " 个字";
                E0.M_2 counterStyle = ((K2_2) composer.k(typographyLocal)).l;
                H2_2.b(str2, null, ((I.F) composer.k(colorsLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, counterStyle,
                        composer, 0, 0, 65530);
            }
            composer.p(false);
            String str3 = (String) this.$supportingText$delegate.getValue();
            composer.Q(-2143136033);
            // Supporting text is drawn only when non-null. An empty string still emits a text
            // element.
            if (str3 != null) {
                E0.M_2 supportingStyle = ((K2_2) composer.k(typographyLocal)).l;
                H2_2.b(str3, null, ((I.F) composer.k(colorsLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        supportingStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // true ends the node group opened by U; the earlier false calls end plain groups.
            composer.p(true);
        }
        return F1.A_2.a;
    }
}

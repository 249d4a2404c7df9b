package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import androidx.compose.ui.platform.TestTagKt;
import app.account.SessionStore;

/**
 * Form body laid out in a column inside the given padding: a header, then one text field that
 * depends on register mode with its caption, then an optional error line and the submit button.
 */
public final class AuthFormContent implements S1.f_2 {
    public final L.d0_2 isRegisterMode;
    public final L.d0_2 familyName;
    public final L.d0_2 inviteCode;
    public final L.d0_2 errorState;
    public final L.d0_2 isSubmitting;
    public final j2.e_2 sessionScope;
    public final SessionStore sessionStore;
    public final boolean isEnabled;

    public AuthFormContent(L.d0_2 isRegisterMode, L.d0_2 familyName, L.d0_2 inviteCode, L.d0_2 errorState, L.d0_2 isSubmitting, j2.e_2 sessionScope, SessionStore sessionStore, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.sessionScope = sessionScope;
        this.sessionStore = sessionStore;
        this.isRegisterMode = isRegisterMode;
        this.familyName = familyName;
        this.inviteCode = inviteCode;
        this.errorState = errorState;
        this.isSubmitting = isSubmitting;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        s.J_2 pad = (s.J_2) o;
        L.p_2 $composer = (L.p_2) o1;
        int $changed = ((Number) o2).intValue();
        // pad must be non-null; the check fails here rather than later inside the layout calls.
        T1.j_2.e(pad, "padding");
        // When bit 6 of $changed is clear, whether pad changed is recomputed (4 if changed, 2 if
        // not). The body is skipped only when the bits under mask 0x13 equal 18 and $composer.x()
        // returns true.
        if (((($changed & 6) == 0 ? $changed | ($composer.f(pad) ? 4 : 2) : $changed) & 0x13) == 18 && $composer.x()) {
            $composer.L();
        } else {
            X.l_2 companion = X.l_2.a;
            X.o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(X.a_2.b(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b,
                    pad), new s.b0_2(3)), 24);
            s.b_2 arrangement = s.k_2.a;
            s.r_2 measurePolicy = s.q_2.a(new s.h_2(20), X.b_2.p, $composer, 6);
            int compoundKeyHash = $composer.P;
            L.o0_2 currentCompositionLocalMap = $composer.m();
            X.o_2 materializedModifier = X.a_2.d($composer, columnModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.d0();
            }
            L.d_2.S($composer, v0.j_2.f, measurePolicy);
            L.d_2.S($composer, v0.j_2.e, currentCompositionLocalMap);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            // The key hash is written only when $composer.O is true or the stored slot differs
            // from compoundKeyHash. This keeps an unchanged hash from being written again.
            if ($composer.O || !T1.j_2.a($composer.G(), compoundKeyHash)) {
                C.j_2.p(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            L.d_2.S($composer, v0.j_2.d, materializedModifier);
            L.d0_2 registerMode = this.isRegisterMode;
            I.t2_2.b(androidx.compose.foundation.layout.c_2.b(companion, 1.0F), 0.0F,
                    T.f_2.b(1799646104, new TransitionHelpers(registerMode, 4), $composer), $composer, 390);
            boolean registering = (Boolean) registerMode.getValue();
            L.X_2 empty = L.l_2.a;
            L.d0_2 familyName = this.familyName;
            L.d0_2 inviteCode = this.inviteCode;
            // Register mode shows the family name field and its caption. Otherwise the invite code
            // field is shown, with its own text style and test tag. Each branch opens its group
            // with a different key.
            if (registering) {
                $composer.Q(-1853237425);
                String value = (String) familyName.getValue();
                X.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0F);
                $composer.Q(-613968100);
                Object rememberedValue = $composer.G();
                // Built only while the slot still holds the empty marker, then reused on every
                // later pass. This is correct because it captures the familyName holder itself,
                // not its current text.
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter(familyName, 7);
                    $composer.a0(rememberedValue);
                }
                S1.c_2 onValueChange = (S1.c_2) rememberedValue;
                $composer.p(false);
                I.Q1.b(value, onValueChange, fieldModifier, false, false, null, FamilyLambdas.familyNameLabel, null, null, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257464);
                E0.M_2 caption = ((K2_2) $composer.k(L2.a)).l;
                H2_2.b("\u521b\u5efa\u540e\u4f1a\u751f\u6210\u4e00\u4e2a\u9080\u8bf7\u7801\uff0c\u628a\u5b83\u53d1\u7ed9\u5bb6\u4eba\u5c31\u80fd\u4e00\u8d77\u8bb0\u8d26\u2014\u2014\u4e0d\u7ba1\u5bb6\u4eba\u7528\u7684\u662f iPhone\u3001\u5b89\u5353\u8fd8\u662f\u9e3f\u8499\u3002",
                        null, ((I.F) $composer.k(I.H_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        caption, $composer, 6, 0, 65530);
                $composer.p(false);
            } else {
                $composer.Q(-1852671923);
                String value = (String) inviteCode.getValue();
                L.X0 typographyLocal = L2.a;
                E0.M_2 codeStyle = E0.M_2.a(((K2_2) $composer.k(typographyLocal)).g, 0L, 0L, null, J0.q_2.c, 0L, 3, 0L, null, null, 16744415);
                // This tag is the lookup key for finding the field by test tag. Keep the string in
                // step with anything that searches for it.
                X.o_2 fieldModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.b(companion, 1.0F),
                        "invite-code-field");
                $composer.Q(-613948504);
                Object rememberedValue = $composer.G();
                // Same once-only setter as in the register branch, but bound to inviteCode and
                // built with variant 8 instead of 7.
                if (rememberedValue == empty) {
                    rememberedValue = new StateSetter(inviteCode, 8);
                    $composer.a0(rememberedValue);
                }
                S1.c_2 onValueChange = (S1.c_2) rememberedValue;
                $composer.p(false);
                I.Q1.b(value, onValueChange, fieldModifier, false, false, codeStyle, FamilyLambdas.inviteCodeLabel, null, null, null, null, null, null, false, null, null, null,
                        true, 0, 0, null, null, null, $composer, 1573296, 12582912, 0, 8257432);
                E0.M_2 caption = ((K2_2) $composer.k(typographyLocal)).l;
                H2_2.b("\u5411\u5df2\u521b\u5efa\u8d26\u672c\u7684\u5bb6\u4eba\u8981 6 \u4f4d\u9080\u8bf7\u7801\u3002",
                        null, ((I.F) $composer.k(I.H_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        caption, $composer, 6, 0, 65530);
                $composer.p(false);
            }
            // A null error hides the error line. Any non-null string is shown, even an empty one,
            // in colour .w from I.H_2.a.
            String error = (String) errorState.getValue();
            $composer.Q(-613924982);
            if (error != null) {
                E0.M_2 caption = ((K2_2) $composer.k(L2.a)).l;
                H2_2.b(error, null, ((I.F) $composer.k(I.H_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, caption, $composer, 0, 0, 65530);
            }
            $composer.p(false);
            boolean enabled = this.isEnabled;
            L.d0_2 submitting = this.isSubmitting;
            // The button is enabled only when isEnabled is true and no submission is running.
            boolean canSubmit = enabled && !(Boolean) submitting.getValue();
            X.o_2 buttonModifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(companion,
                    1.0F), 50, 0.0F, 2), "family-submit");
            $composer.Q(-613919099);
            // The click action is rebuilt when enabled, the scope or the store changes. The state
            // holders it captures are not part of this check, so their identity is assumed not to
            // change.
            boolean changedEnabled = $composer.g(enabled);
            j2.e_2 scope = sessionScope;
            boolean changedScope = changedEnabled | $composer.h(scope);
            SessionStore store = sessionStore;
            boolean changed = changedScope | $composer.h(store);
            Object rememberedValue = $composer.G();
            if (changed || rememberedValue == empty) {
                rememberedValue = new FamilySubmitAction(enabled, scope, submitting, store, registerMode, familyName, inviteCode);
                $composer.a0(rememberedValue);
            }
            S1.a_2 onClick = (S1.a_2) rememberedValue;
            $composer.p(false);
            // Label variant 1 selects the default branch of AuthButtonLabel, which shows the
            // create/join wording rather than the sign-in wording.
            I.Z1_2.b(onClick, buttonModifier, canSubmit, null, null, null, null, null, null, T.f_2.b(521738291, new AuthButtonLabel(submitting, registerMode, 1), $composer), $composer,
                    805306416, 504);
            $composer.p(true);
        }
        return F1.A_2.a;
    }
}

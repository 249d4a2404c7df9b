package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import app.importer.DateFormats;
import app.ledger.data.SettingsItems;
import geometry.GeometryUtils;

import com.belvovex.suiyin.net.UserDto;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

// Several composable lambdas merged into one class; $r8$classId selects which one runs.
public final class FamilyScreenContent implements S1.e_2 {
    /**
     * Picks the branch in invoke: 0 to 12 each have their own case, and any other value runs the
     * default branch.
     */
    public final int $r8$classId;
    /**
     * This one state backs every branch, but each branch casts its value to a different type
     * (String, Boolean, YearMonth, UserDto). A classId only works with a state of the matching
     * type; a mismatch throws ClassCastException during composition.
     */
    public final L.d0_2 state;

    public FamilyScreenContent(L.d0_2 state, int classId) {
        this.$r8$classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String email;
        // Compared by reference with the result of composer.G() to tell an empty slot from a
        // stored callback.
        L.X_2 composerSentinel = L.l_2.a;
        L.d0_2 mutableState = this.state;
        X.l_2 modifier = X.l_2.a;
        F1.A_2 unit = F1.A_2.a;
        switch (this.$r8$classId) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // When the low two flag bits equal 2 and composer.x() is true, the branch calls
                // composer.L() and returns unit without emitting anything. Every case starts with
                // this same check.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                BigDecimal maxAmount = RecordEditor.maxAmount;
                // length() counts UTF-16 units, so a character outside the Basic Multilingual
                // Plane adds 2 to the shown count.
                int length = ((String) mutableState.getValue()).length();
                // The count is appended between the escaped prefix and suffix on each composition,
                // so the label follows the state as it changes.
                StringBuilder sb = new StringBuilder("\u5907\u6ce8\u6700\u591a 100 \u4e2a\u5b57\uff0c\u73b0\u5728 ");
                sb.append(length);
                sb.append(" \u4e2a");
                H2_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-1513397344);
                // The StateUpdater is created only when G() returns the sentinel, and is then
                // stored with a0. On later passes the stored instance is reused, so the click
                // handler stays the same object across recompositions.
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new StateUpdater(mutableState, 4);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                // Every Q(...) call in this class is followed by p(false); keep the two together
                // when moving a remembered lookup.
                composer.p(false);
                I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, StatsLambdas.confirmLabel, composer, 805306374, 510);
                return unit;
            }
            case 2: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-1513376221);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new StateUpdater(mutableState, 5);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, StatsLambdas.dismissLabel, composer, 805306374, 510);
                return unit;
            }
            case 3: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // A true state picks the first literal and false the second; a null value would
                // throw when unboxed.
                H2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "信已经发出去了" : "忘记密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-810699074);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new StateUpdater(mutableState, 12);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.actionLabel, composer, 805306374, 510);
                return unit;
            }
            case 5: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Row: previous month button, month text, next month button
                X.f_2 alignment = X.b_2.n;
                s.P_2 measurePolicy = s.O_2.a(s.k_2.a, alignment, composer, 48);
                // Read before the row's children are emitted. It is compared with G(), and C.j_2.p
                // runs only when O is set or the two values differ.
                int i = composer.P;
                L.o0_2 compositionContext = composer.m();
                X.o_2 composed = X.a_2.d(composer, modifier);
                v0.k_2.c.getClass();
                v0.i_2 nodeConstructor = v0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.d0();
                }
                // These S calls and the key check run on every non-skipped pass, for both a newly
                // created node and a reused one.
                L.d_2.S(composer, v0.j_2.f, measurePolicy);
                L.d_2.S(composer, v0.j_2.e, compositionContext);
                v0.h_2 setCompositeKeyHash = v0.j_2.g;
                if (composer.O || !T1.j_2.a(composer.G(), i)) {
                    C.j_2.p(i, composer, i, setCompositeKeyHash);
                }
                L.d_2.S(composer, v0.j_2.d, composed);
                composer.Q(1367676641);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new StateUpdater(mutableState, 16);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onPrevious = (S1.a_2) rememberedValue;
                composer.p(false);
                I.Z1_2.d(onPrevious, null, false, null, null, ScreenComposables.previousMonthContent, composer, 196614, 30);
                YearMonth yearMonth = (YearMonth) mutableState.getValue();
                DateTimeFormatter formatter = DateFormats.yearMonthFormat;
                // The month is turned into its first day so the formatter receives a full date
                // rather than a YearMonth.
                String monthText = yearMonth.atDay(1).format(DateFormats.yearMonthFormat);
                E0.M_2 textStyle = ((K2_2) composer.k(L2.a)).h;
                H2_2.b(monthText, androidx.compose.foundation.layout.c_2.o(96, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, new P0.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65020);
                composer.Q(1367698048);
                Object rememberedNext = composer.G();
                if (rememberedNext == composerSentinel) {
                    rememberedNext = new StateUpdater(mutableState, 17);
                    composer.a0(rememberedNext);
                }
                S1.a_2 onNext = (S1.a_2) rememberedNext;
                composer.p(false);
                // Next month is only enabled before the current month
                I.Z1_2.d(onNext, null, ((YearMonth) mutableState.getValue()).compareTo(DateFormats.currentYearMonth()) < 0, null, null, ScreenComposables.nextMonthContent, composer, 196614, 26);
                // Ends the row opened with U() above; the previous button, month text and next
                // button must all be emitted before this call.
                composer.p(true);
                return unit;
            }
            case 6: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-932646087);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new StateUpdater(mutableState, 18);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                // Only the click handler is remembered; the tagged modifier is rebuilt on every
                // pass.
                I.Z1_2.d(onClick, androidx.compose.ui.platform.a_2.a(modifier, "month-menu"), false, null, null, ScreenComposables.monthMenuContent, composer, 196662, 28);
                return unit;
            }
            case 7: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-1713727649);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new ToggleAction(mutableState, 6);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, SettingsComposables.confirmLabel, composer, 805306374, 510);
                return unit;
            }
            case 8: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-1713718147);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new ToggleAction(mutableState, 7);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, SettingsComposables.dismissLabel, composer, 805306374, 510);
                return unit;
            }
            case 9: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                UserDto userDto = (UserDto) mutableState.getValue();
                // A null user, a null email or an empty email all show "-".
                SettingsItems.settingsItem("邮箱", (userDto == null || (email = userDto.getEmail()) == null || email.length() == 0) ? "-" : email, null, null, composer, 6, 12);
                return unit;
            }
            case 10: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                // Icons are built on first use and cached in static fields
                k0.e_2 imageVector;
                // The Boolean is unboxed directly, so a null value in the state throws here.
                if ((Boolean) mutableState.getValue()) {
                    imageVector = SettingsItems.visibilityOffIcon;
                    // The static is written only after builder.b() returns. A build that throws
                    // leaves it null, and the next composition tries again.
                    if (imageVector == null) {
                        k0.d_2 builder = new k0.d_2("Filled.VisibilityOff", false);
                        int fillType = k0.y_2.a;
                        e0.U_2 fill = new e0.U_2(e0.w_2.b);
                        L.V0_2 path = new L.V0_2(1);
                        path.j(12.0F, 7.0F);
                        path.e(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                        path.e(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                        path.i(2.92F, 2.92F);
                        path.e(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                        path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.e(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                        path.i(2.16F, 2.16F);
                        path.d(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                        path.c();
                        path.j(2.0F, 4.27F);
                        path.i(2.28F, 2.28F);
                        path.i(0.46F, 0.46F);
                        path.d(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
                        path.e(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.e(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                        path.i(0.42F, 0.42F);
                        path.h(19.73F, 22.0F);
                        path.h(21.0F, 20.73F);
                        path.h(3.27F, 3.0F);
                        path.h(2.0F, 4.27F);
                        path.c();
                        path.j(7.53F, 9.8F);
                        path.i(1.55F, 1.55F);
                        path.e(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.e(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.e(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                        path.i(1.55F, 1.55F);
                        path.e(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                        path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.e(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                        path.c();
                        path.j(11.84F, 9.02F);
                        path.i(3.15F, 3.15F);
                        path.i(0.02F, -0.16F);
                        path.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.i(-0.17F, 0.01F);
                        path.c();
                        k0.d_2.a(builder, path.d, fill);
                        imageVector = builder.b();
                        SettingsItems.visibilityOffIcon = imageVector;
                    }
                } else {
                    imageVector = GeometryUtils.visibilityIcon;
                    if (imageVector == null) {
                        k0.d_2 builder = new k0.d_2("Filled.Visibility", false);
                        int fillType = k0.y_2.a;
                        e0.U_2 fill = new e0.U_2(e0.w_2.b);
                        L.V0_2 path = new L.V0_2(1);
                        path.j(12.0F, 4.5F);
                        path.d(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                        path.e(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                        path.l(9.27F, -3.11F, 11.0F, -7.5F);
                        path.e(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                        path.c();
                        path.j(12.0F, 17.0F);
                        path.e(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                        path.l(2.24F, -5.0F, 5.0F, -5.0F);
                        path.l(5.0F, 2.24F, 5.0F, 5.0F);
                        path.l(-2.24F, 5.0F, -5.0F, 5.0F);
                        path.c();
                        path.j(12.0F, 9.0F);
                        path.e(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.l(1.34F, 3.0F, 3.0F, 3.0F);
                        path.l(3.0F, -1.34F, 3.0F, -3.0F);
                        path.l(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.c();
                        k0.d_2.a(builder, path.d, fill);
                        imageVector = builder.b();
                        GeometryUtils.visibilityIcon = imageVector;
                    }
                }
                // The description follows the same flag as the icon: true pairs the VisibilityOff
                // icon with the first literal, false pairs the plain icon with the second.
                String description = ((Boolean) mutableState.getValue()).booleanValue() ? "隐藏邀请码" : "显示邀请码";
                I.p1_2.a(imageVector, description, null, 0L, composer, 0, 12);
                return unit;
            }
            case 11: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-895513794);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new ToggleAction(mutableState, 13);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                SettingsItems.actionItem("换一张邀请码", onClick, false, false, androidx.compose.ui.platform.a_2.a(modifier, "reset-invite-code"), composer, 24630, 12);
                return unit;
            }
            case 12: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(-895504454);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new ToggleAction(mutableState, 14);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                SettingsItems.actionItem("退出这个账本", onClick, true, false, androidx.compose.ui.platform.a_2.a(modifier, "leave-family"), composer, 25014, 8);
                return unit;
            }
            default: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    return unit;
                }
                composer.Q(941700508);
                Object rememberedValue = composer.G();
                if (rememberedValue == composerSentinel) {
                    rememberedValue = new ToggleAction(mutableState, 15);
                    composer.a0(rememberedValue);
                }
                S1.a_2 onClick = (S1.a_2) rememberedValue;
                composer.p(false);
                SettingsItems.actionItem("退出登录", onClick, true, false, null, composer, 438, 24);
                return unit;
            }
        }
    }
}

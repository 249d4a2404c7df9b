package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import app.auth.AuthScreen;
import app.importer.CategoryKind;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Renders one of five bodies, chosen by $kind. The value held in $currentKind must suit that body.
 * It is a CategoryKind for kinds 0 and 2 and a Boolean for kind 4. For any other kind above 4 it
 * is a NavTab, and kind 1 hands it to AuthScreen.isRegisterMode. A mismatch fails with
 * ClassCastException at the cast.
 */
public final class PickerLambda implements S1.f_2 {
    public final int $kind;
    public final L.d0_2 $currentKind;

    public PickerLambda(L.d0_2 $currentKind, int $kind) {
        this.$kind = $kind;
        this.$currentKind = $currentKind;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        L.X_2 empty = L.l_2.a;
        F1.A_2 unit = F1.A_2.a;
        switch (this.$kind) {
            case 0:
                {
                    I.x2_2 rowScope = (I.x2_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    // The row scope is checked here only when the caller left both bit 2 and bit 4
                    // of dirty clear. The check adds 4 or 2. A caller that already set one of them
                    // keeps its own bits.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.f(rowScope) ? 4 : 2;
                    }
                    // 19 is 16|2|1, so this matches only when bits 16 and 2 are set and bit 1 is
                    // clear. For example, dirty 18 matches, while 19 or 20 do not.
                    if ((dirty & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // one segmented button per category kind
                        Iterator iterator = CategoryKind.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object value = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so it turns negative only after
                            // int overflow. That branch always ends in a throw, so no button is
                            // built with a negative position.
                            if (index < 0) {
                                G1.m_2.h0();
                                throw null;
                            }
                            CategoryKind categoryKind = (CategoryKind) value;
                            BigDecimal baseDecimal = BudgetConstants.baseDecimal;
                            boolean selected = (CategoryKind) this.$currentKind.getValue() == categoryKind;
                            composer.Q(-922388754);
                            boolean changed = composer.f(categoryKind);
                            Object remembered = composer.G();
                            // A new click action is stored only when the check on categoryKind
                            // reports true or the slot still holds the empty marker. Otherwise the
                            // stored action is reused.
                            if (changed || remembered == empty) {
                                remembered = new DaySelectAction(categoryKind, this.$currentKind, 0);
                                composer.a0(remembered);
                            }
                            S1.a_2 onClick = (S1.a_2) remembered;
                            composer.p(false);
                            I.n2_2 segmentedDefaults = I.n2_2.a_3;
                            // The button's position and the total entry count go in together.
                            // dirty & 14 forwards only bits 2, 4 and 8 of this call's flags.
                            I.t2_2.a(rowScope, selected, onClick, I.n2_2.c(index, CategoryKind.entries.a(), composer), null, false, null, null, null, null,
                                    T.f_2.b(-9287646, new MessageTextItem(categoryKind, 0), composer), composer, dirty & 14, 6);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    s.Q_2 rowScope = (s.Q_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(rowScope, "$this$TextButton");
                    // 17 is 16|1, so composer.L() is reached only when bit 16 is set, bit 1 is
                    // clear and composer.x() returns true. Any other pattern emits the label.
                    if ((dirty & 17) != 16 || !composer.x()) {
                        // In register mode the prompt offers switching to login. Otherwise it
                        // offers switching to register.
                        H2_2.b(AuthScreen.isRegisterMode(this.$currentKind) ? "已有账号？去登录" : "还没有账号？去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.L();
                    }
                    return unit;
                }
            case 2:
                {
                    I.x2_2 rowScope = (I.x2_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.f(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        Iterator iterator = CategoryKind.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object value = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                G1.m_2.h0();
                                throw null;
                            }
                            CategoryKind categoryKind = (CategoryKind) value;
                            boolean selected = (CategoryKind) this.$currentKind.getValue() == categoryKind;
                            composer.Q(-1428217742);
                            boolean changed = composer.f(categoryKind);
                            Object remembered = composer.G();
                            if (changed || remembered == empty) {
                                // This case matches case 0 except for its group key and the flag 1
                                // given to DaySelectAction and MessageTextItem. Edits to one loop
                                // usually belong in the other.
                                remembered = new DaySelectAction(categoryKind, this.$currentKind, 1);
                                composer.a0(remembered);
                            }
                            S1.a_2 onClick = (S1.a_2) remembered;
                            composer.p(false);
                            I.n2_2 segmentedDefaults = I.n2_2.a_3;
                            I.t2_2.a(rowScope, selected, onClick, I.n2_2.c(index, CategoryKind.entries.a(), composer), null, false, null, null, null, null,
                                    T.f_2.b(129616902, new MessageTextItem(categoryKind, 1), composer), composer, dirty & 14, 6);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(itemScope, "$this$item");
                    if ((dirty & 17) != 16 || !composer.x()) {
                        X.l_2 modifier = X.l_2.a;
                        X.o_2 fillWidth = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f);
                        float padding = 16;
                        // The picker row is a new PickerLambda of kind 2 sharing this
                        // $currentKind, so kind 2's rule on the held value applies here too. 390
                        // is 384|6.
                        I.t2_2.b(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.b_2.g(fillWidth, padding), "category-kind-picker"), 0.0f, T.f_2.b(1274107528, new PickerLambda(this.$currentKind, 2), composer), composer, 390);
                        E0.M_2 textStyle = ((K2_2) composer.k(L2.a)).n;
                        long color = ((I.F) composer.k(I.H_2.a)).s;
                        H2_2.b("自己加的", androidx.compose.foundation.layout.b_2.k(modifier, padding, 0.0f, 0.0f, 4, 6), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                    } else {
                        composer.L();
                    }
                    return unit;
                }
            case 4:
                {
                    I.x2_2 rowScope = (I.x2_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.f(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // The held value must be a non-null Boolean, because unboxing null throws
                        // NullPointerException. The second button reads its negation, so exactly
                        // one of the two is selected.
                        boolean firstSelected = (Boolean) this.$currentKind.getValue();
                        composer.Q(-580566053);
                        Object firstRemembered = composer.G();
                        // These actions are stored with no key, so each is built once and then
                        // reused. They capture only $currentKind, which is final for this
                        // instance.
                        if (firstRemembered == empty) {
                            firstRemembered = new StateUpdater(this.$currentKind, 13);
                            composer.a0(firstRemembered);
                        }
                        S1.a_2 onClick = (S1.a_2) firstRemembered;
                        composer.p(false);
                        I.n2_2 segmentedDefaults = I.n2_2.a_3;
                        // The two buttons pass positions 0 and 1 out of a count of 2.
                        e0.S_2 firstShape = I.n2_2.c(0, 2, composer);
                        T.a_2 firstLabel = ComposableSingletons.lambdaThree;
                        // 384 is 256|128, added to the caller's bits 2, 4 and 8. For example,
                        // dirty 6 gives 6|384 = 390. Both buttons use the same flags.
                        int buttonFlags = dirty & 14 | 384;
                        I.t2_2.a(rowScope, firstSelected, onClick, firstShape, null, false, null, null, null, null, firstLabel, composer, buttonFlags, 6);
                        boolean secondSelected = !(Boolean) this.$currentKind.getValue();
                        composer.Q(-580558692);
                        Object secondRemembered = composer.G();
                        if (secondRemembered == empty) {
                            secondRemembered = new StateUpdater(this.$currentKind, 14);
                            composer.a0(secondRemembered);
                        }
                        S1.a_2 onSecondClick = (S1.a_2) secondRemembered;
                        composer.p(false);
                        I.t2_2.a(rowScope, secondSelected, onSecondClick, I.n2_2.c(1, 2, composer), null, false, null, null, null, null, ComposableSingletons.lambdaFour, composer, buttonFlags, 6);
                    }
                    return unit;
                }
            default:
                {
                    s.Q_2 rowScope = (s.Q_2) receiver;
                    L.p_2 composer = (L.p_2) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    T1.j_2.e(rowScope, "$this$NavigationBar");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.f(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // one navigation item per tab
                        for (NavTab tab : (Iterable<NavTab>) NavTab.entries) {
                            boolean selected = (NavTab) this.$currentKind.getValue() == tab;
                            composer.Q(108640202);
                            boolean changed = composer.f(tab);
                            Object remembered = composer.G();
                            // A new DispatchTask is stored only when the check on tab reports true
                            // or the slot still holds the empty marker.
                            if (changed || remembered == empty) {
                                remembered = new DispatchTask(tab, 3, this.$currentKind);
                                composer.a0(remembered);
                            }
                            S1.a_2 onClick = (S1.a_2) remembered;
                            composer.p(false);
                            I.E1_2.b(rowScope, selected, onClick, T.f_2.b(1535093883, new NavTabLabel(tab, 0), composer), null, false,
                                    T.f_2.b(-1211649410, new NavTabLabel(tab, 1), composer), false, null, null, composer,
                                    dirty & 14 | 0x180c00);
                        }
                    }
                    return unit;
                }
        }
    }
}

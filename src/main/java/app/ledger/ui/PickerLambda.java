/*
 * Supplies the bodies of several composable slots through one Function3, whose invoke takes a
 * layout scope, the Composer and changed flags and always returns Unit. Most bodies read
 * $selectionState to mark the current choice and build click actions that capture the same state,
 * so one state object drives both display and selection. Actions are kept in the composer's
 * remember slots inside a replace group, keyed on their entry where they have one, so
 * recomposition reuses them. Kind 3 nests a new instance of kind 2 over the same state, and the
 * segmented-button and navigation bodies share one skip test on their flags.
 */
package app.ledger.ui;

import kotlin.collections.CollectionsKt;
import app.compose.ComposeRuntime;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.NavigationBarKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import app.auth.AuthScreen;
import app.importer.CategoryKind;

import java.util.Iterator;

/**
 * Renders one of six bodies, chosen by $kind. The value held in $selectionState must suit that body.
 * It is a CategoryKind for kinds 0 and 2 and a Boolean for kind 4. For any other kind above 4 it
 * is a NavTab, and kind 1 hands it to AuthScreen.isRegisterMode. A mismatch fails with
 * ClassCastException at the cast.
 */
public final class PickerLambda implements Function3 {
    /**
     * Chosen once at construction; 0 to 4 select their own case, and every other value, negative
     * ones included, falls to the navigation-bar body.
     */
    public final int $kind;
    /**
     * Shared with every action and nested picker built from this instance; the cases read it with
     * getValue and never write it themselves.
     */
    public final MutableState $selectionState;

    public PickerLambda(MutableState $selectionState, int $kind) {
        this.$kind = $kind;
        this.$selectionState = $selectionState;
    }

    /**
     * The receiver, Composer and flags are cast separately in each case, so a receiver of the
     * wrong type fails at that cast.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Sentinel returned by rememberedValue for a slot that holds nothing yet; it is compared
        // by reference to decide when an action must be created.
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                {
                    SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    // 6 is 4|2. When the caller set neither bit, composer.changed(rowScope) adds 4
                    // for a changed scope or 2 for an unchanged one.
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // 19 is 16|2|1. Skipping needs bits 16 and 2 set, bit 1 clear and
                    // composer.getSkipping() true. For example, dirty 18 gives 18 & 19 = 18 and
                    // may skip, while dirty 20 (4|16) gives 16 and always redraws the buttons.
                    if ((dirty & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // one segmented button per category kind
                        Iterator iterator = CategoryKind.entries.iterator();
                        // Position of the button in the row; itemShape receives it with the entry
                        // count, so with n entries the buttons get 0 to n-1 out of n.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object value = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one per entry, so it turns negative
                            // only after wrapping past Integer.MAX_VALUE; throwIndexOverflow then
                            // aborts the loop.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CategoryKind categoryKind = (CategoryKind) value;
                            // Compared by reference, so a button shows as selected only when the
                            // held value is that very CategoryKind object from entries; a null
                            // value selects none.
                            boolean selected = (CategoryKind) this.$selectionState.getValue() == categoryKind;
                            // The group is closed before SegmentedButton is called, so it holds
                            // only this entry's remembered action.
                            composer.startReplaceGroup(-922388754);
                            boolean changed = composer.changed(categoryKind);
                            Object remembered = composer.rememberedValue();
                            // The action is rebuilt when categoryKind differs from the one seen in
                            // the previous composition or when the slot is empty; otherwise the
                            // stored action is reused.
                            if (changed || remembered == empty) {
                                remembered = new KindSelectAction(categoryKind, this.$selectionState, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // dirty & 14 forwards the row scope's flags; the content lambda is
                            // remembered under its key with a KindLabelContent for this entry.
                            SegmentedButtonKt.SegmentedButton(rowScope, selected, onClick, SegmentedButtonDefaults.INSTANCE.itemShape(index, CategoryKind.entries.size(), null, composer, 0, 4), null, false, null, null, null, null,
                                    composable.ComposableLambdas.rememberComposableLambda(-9287646, new KindLabelContent(categoryKind, 0), composer), composer, dirty & 14, 6, 504);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    // Unlike the row bodies, no composer.changed check runs here, so only the
                    // caller's flags feed the skip test below.
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // 17 is 16|1, so composer.skipToGroupEnd() is reached only when bit 16 is set, bit 1 is
                    // clear and composer.getSkipping() returns true. Any other pattern emits the label.
                    if ((dirty & 17) != 16 || !composer.getSkipping()) {
                        // The label is one of two fixed strings, chosen by
                        // AuthScreen.isRegisterMode on the shared state each time this body runs.
                        widgets.TextComposables.text(AuthScreen.isRegisterMode(this.$selectionState) ? "已有账号？去登录" : "还没有账号？去注册", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Iterator iterator = CategoryKind.entries.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object value = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CategoryKind categoryKind = (CategoryKind) value;
                            boolean selected = (CategoryKind) this.$selectionState.getValue() == categoryKind;
                            composer.startReplaceGroup(-1428217742);
                            boolean changed = composer.changed(categoryKind);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // This case matches case 0 except for its group key and the flag 1
                                // given to KindSelectAction and KindLabelContent. Edits to one loop
                                // usually belong in the other.
                                remembered = new KindSelectAction(categoryKind, this.$selectionState, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            SegmentedButtonKt.SegmentedButton(rowScope, selected, onClick, SegmentedButtonDefaults.INSTANCE.itemShape(index, CategoryKind.entries.size(), null, composer, 0, 4), null, false, null, null, null, null,
                                    composable.ComposableLambdas.rememberComposableLambda(129616902, new KindLabelContent(categoryKind, 1), composer), composer, dirty & 14, 6, 504);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Same skip test as case 1: bit 16 set, bit 1 clear and composer.getSkipping()
                    // true.
                    if ((dirty & 17) != 16 || !composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The full-width modifier is padded by 16 and tagged category-kind-picker
                        // before it reaches the picker row.
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                        float padding = 16;
                        // The picker row is a new PickerLambda of kind 2 sharing this
                        // $selectionState, so kind 2's rule on the held value applies here too. 390
                        // is 384|6.
                        ComposeRuntime.singleChoiceSegmentedButtonRow(TestTagKt.testTag(ComposeRuntime.padding(fillWidth, padding), "category-kind-picker"), 0.0f, composable.ComposableLambdas.rememberComposableLambda(1274107528, new PickerLambda(this.$selectionState, 2), composer), composer, 390);
                        // Style and color come from the current typography and color-scheme
                        // composition locals, read through composer.consume.
                        TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        long color = ComposeRuntime.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The caption is drawn after the picker row, using the labelMedium style
                        // and onSurfaceVariant color read just above.
                        widgets.TextComposables.text("自己加的", ComposeRuntime.padding(modifier, padding, 0.0f, 0.0f, 4, 6), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unboxing the held value throws NullPointerException if it is null, and
                        // ClassCastException if it is not a Boolean.
                        boolean firstSelected = (Boolean) this.$selectionState.getValue();
                        composer.startReplaceGroup(-580566053);
                        Object firstRemembered = composer.rememberedValue();
                        // These actions are stored with no key, so each is built once and then
                        // reused. They capture only $selectionState, which is final for this
                        // instance.
                        if (firstRemembered == empty) {
                            firstRemembered = new StateWriteAction(this.$selectionState, 13);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 onClick = (Function0) firstRemembered;
                        composer.endReplaceGroup();
                        // itemShape(0, 2, ...) here and itemShape(1, 2, ...) below give the two
                        // buttons the first and the last shape of a two-button row.
                        Shape firstShape = SegmentedButtonDefaults.INSTANCE.itemShape(0, 2, null, composer, 0, 4);
                        Function2 firstLabel = FamilySetupLabels.createLedgerLabel;
                        // Both buttons take the row scope's flags plus 384, so one value serves
                        // both calls.
                        int buttonFlags = dirty & 14 | 384;
                        SegmentedButtonKt.SegmentedButton(rowScope, firstSelected, onClick, firstShape, null, false, null, null, null, null, firstLabel, composer, buttonFlags, 6, 504);
                        // The state is read again here, and this button is selected when the held
                        // value is false, the opposite of the first button.
                        boolean secondSelected = !(Boolean) this.$selectionState.getValue();
                        composer.startReplaceGroup(-580558692);
                        Object secondRemembered = composer.rememberedValue();
                        if (secondRemembered == empty) {
                            secondRemembered = new StateWriteAction(this.$selectionState, 14);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        Function0 onSecondClick = (Function0) secondRemembered;
                        composer.endReplaceGroup();
                        SegmentedButtonKt.SegmentedButton(rowScope, secondSelected, onSecondClick, SegmentedButtonDefaults.INSTANCE.itemShape(1, 2, null, composer, 0, 4), null, false, null, null, null, null, FamilySetupLabels.joinLedgerLabel, composer, buttonFlags, 6, 504);
                    }
                    return unit;
                }
            default:
                {
                    RowScope rowScope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int dirty = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    if ((dirty & 6) == 0) {
                        dirty |= composer.changed(rowScope) ? 4 : 2;
                    }
                    if ((dirty & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // one navigation item per tab
                        for (NavTab tab : (Iterable<NavTab>) NavTab.entries) {
                            boolean selected = (NavTab) this.$selectionState.getValue() == tab;
                            composer.startReplaceGroup(108640202);
                            boolean changed = composer.changed(tab);
                            Object remembered = composer.rememberedValue();
                            // Keyed on tab, as in the category loops: the DispatchTask capturing
                            // this tab, the constant 3 and the state is rebuilt only when the tab
                            // changes or the slot is empty.
                            if (changed || remembered == empty) {
                                remembered = new DispatchTask(tab, 3, this.$selectionState);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The first NavTabContent (flag 0) fills the icon slot and the second
                            // (flag 1) fills the label slot; dirty & 14 again forwards the row
                            // scope's flags.
                            NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, composable.ComposableLambdas.rememberComposableLambda(1535093883, new NavTabContent(tab, 0), composer), null, false,
                                    composable.ComposableLambdas.rememberComposableLambda(-1211649410, new NavTabContent(tab, 1), composer), false, null, null, composer,
                                    dirty & 14 | 0x180c00, 472);
                        }
                    }
                    return unit;
                }
        }
    }
}

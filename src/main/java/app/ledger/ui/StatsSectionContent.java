/*
 * Renders the stats screen's granularity picker and its empty state from one shared
 * MonthlyFilterState. The full-width picker item builds a new instance in the row-drawing mode as
 * its segmented row content, so the two modes nest. Each button compares the filter's current
 * period with its own StatsPeriod to decide whether it is selected, and a click hands that period
 * and the filter to a DispatchTask. The empty-state wording is chosen by whether the filter has a
 * selected user id.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.compose.ComposeRuntime;
import app.ledger.ui2.LedgerComposables;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 draws one segmented button per StatsPeriod. Mode 1 wraps that row in a full-width list
 * item. Any other mode shows the empty-state text, worded by the filter's selected user.
 */
public final class StatsSectionContent implements Function3 {
   public final int mode;
   public final MonthlyFilterState filterState;

   public StatsSectionContent(MonthlyFilterState filterState, int mode) {
      this.mode = mode;
      this.filterState = filterState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MonthlyFilterState filter = this.filterState;
      switch (this.mode) {
      case 0: {
         SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$SingleChoiceSegmentedButtonRow");
         // When the caller left the scope's change bits unset, the composer is asked whether
         // rowScope changed, so the skip check that follows has accurate bits.
         if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
         }

         if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // Buttons follow the declaration order of StatsPeriod, and the running index gives
            // each button its position in the row.
            Iterator iterator = StatsPeriod.getEntries().iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // The index can only go negative after an int overflow; throwIndexOverflow throws,
               // so the throw after it is never reached.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               StatsPeriod period = (StatsPeriod) next;
               // Exactly one button is selected: the one whose period equals the filter's current
               // period.
               boolean selected = LedgerComposables.periodOf(filter) == period;
               // The click task captures the period and the filter.
               Function0 onClick = new DispatchTask(period, 6, filter);
               SegmentedButtonDefaults buttonDefaults = SegmentedButtonDefaults.INSTANCE;
               // The button's position and the total entry count go to SegmentedButtonDefaults.itemShape. Only rowScope's
               // change bits (changed & 0xe) are passed on.
               SegmentedButtonKt.SegmentedButton(rowScope, selected, onClick, buttonDefaults.itemShape(index, StatsPeriod.getEntries().size(), null, composer, 0, 4), null, false, null, null, null, null,
                     composable.ComposableLambdas.rememberComposableLambda(1336223624, new ComposeSlotLambda(7, period), composer), composer, changed & 0xe, 6, 504);
               index = nextIndex;
            }
         }

         return unit;
      }
      case 1: {
         LazyItemScope itemScope = (LazyItemScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier modifier = ComposeRuntime.padding(GlassEffects.glassModifier(SizeKt.fillMaxWidth(modifierBase,
                  1.0F), 0, 1, 0.0F, composer, 4), 12);
            // The box lays out its single child from the top-start corner.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Inserts a new layout node on first composition and reuses the existing one
            // afterwards. It must be paired with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered hash differs from the
            // current one, so an unchanged node does not rewrite it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
               util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The row fills the width and carries the "granularity-picker" tag. Its content is a
            // new instance in row-drawing mode that shares this filter.
            ComposeRuntime.singleChoiceSegmentedButtonRow(TestTagKt.testTag(SizeKt.fillMaxWidth(modifierBase, 1.0F),
                  "granularity-picker"), 0.0F, composable.ComposableLambdas.rememberComposableLambda(-1274838048, new StatsSectionContent(filter, 0), composer), composer, 390);
            composer.endNode();
         }

         return unit;
      }
      default: {
         LazyItemScope itemScope = (LazyItemScope) scopeArg;
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            LedgerComposables.emptyStateHeader(0, composer);
            // Chooses between two fixed messages depending on whether a member is selected.
            LedgerComposables.emptyStateText(LedgerComposables.selectedUserId(filter) == null ? "\u8fd9\u6bb5\u65f6\u95f4\u8fd8\u6ca1\u6709\u6570\u636e"
                  : "\u8fd9\u6bb5\u65f6\u95f4 TA \u6ca1\u6709\u8bb0\u8d26", composer, 0);
         }

         return unit;
      }
      }
   }
}

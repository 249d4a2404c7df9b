package app.ledger.ui;

import app.ledger.ui2.LedgerComposables;

import java.util.Iterator;

/**
 * Mode 0 draws one segmented button per BudgetPeriod. Mode 1 wraps that row in a full-width list
 * item. Any other mode shows the empty-state text, and then source is the selected-user state.
 */
public final class StatsSectionContent implements S1.f_2 {
   public final int mode;
   public final BudgetPeriodSource granularityState;

   public StatsSectionContent(BudgetPeriodSource granularityState, int mode) {
      this.mode = mode;
      this.granularityState = granularityState;
   }

   @Override
   public final Object g(Object o, Object o1, Object o2) {
      F1.A_2 unit = F1.A_2.a;
      BudgetPeriodSource source = this.granularityState;
      switch (this.mode) {
      case 0: {
         I.x2_2 rowScope = (I.x2_2) o;
         L.p_2 composer = (L.p_2) o1;
         int changed = ((Number) o2).intValue();
         T1.j_2.e(rowScope, "$this$SingleChoiceSegmentedButtonRow");
         // With no change info for rowScope, asks the composer and records 4 when it differs or 2
         // when it is the same.
         if ((changed & 6) == 0) {
            changed |= composer.f(rowScope) ? 4 : 2;
         }

         // Skips recomposition only when rowScope is known unchanged and the composer allows
         // skipping.
         if ((changed & 0x13) == 18 && composer.x()) {
            composer.L();
         } else {
            Iterator iterator = BudgetPeriod.entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // Index only goes negative after passing Integer.MAX_VALUE entries.
               if (index < 0) {
                  G1.m_2.h0();
                  throw null;
               }

               BudgetPeriod period = (BudgetPeriod) next;
               // A button shows as selected when its period equals the current granularity.
               boolean selected = LedgerComposables.granularity(source) == period;
               DispatchTask onClick = new DispatchTask(period, 6, source);
               I.n2_2 buttonDefaults = I.n2_2.a_3;
               // The button's position and the total entry count go to I.n2_2.c. Only rowScope's
               // change bits (changed & 0xe) are passed on.
               I.t2_2.a(rowScope, selected, onClick, I.n2_2.c(index, BudgetPeriod.entries.a(), composer), null, false, null, null, null, null,
                     T.f_2.b(1336223624, new ComposeSlotLambda(7, period), composer), composer, changed & 0xe, 6);
               index = nextIndex;
            }
         }

         return unit;
      }
      case 1: {
         androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
         L.p_2 composer = (L.p_2) o1;
         int changed = ((Number) o2).intValue();
         T1.j_2.e(itemScope, "$this$item");
         if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
         } else {
            X.l_2 modifierBase = X.l_2.a;
            X.o_2 modifier = androidx.compose.foundation.layout.b_2.g(SurfaceModifiers.styled(androidx.compose.foundation.layout.c_2.b(modifierBase,
                  1.0F), 0, 1, 0.0F, composer, 4), 12);
            t0.F measurePolicy = s.o_2.e(X.b_2.d, false);
            int compositeKeyHash = composer.P;
            L.o0_2 localMap = composer.m();
            X.o_2 materialized = X.a_2.d(composer, modifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer.U();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.d0();
            }

            L.d_2.S(composer, v0.j_2.f, measurePolicy);
            L.d_2.S(composer, v0.j_2.e, localMap);
            v0.h_2 setKeyHash = v0.j_2.g;
            // The key hash is written only when inserting or when the stored value differs.
            if (composer.O || !T1.j_2.a(composer.G(), compositeKeyHash)) {
               C.j_2.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }

            L.d_2.S(composer, v0.j_2.d, materialized);
            // Nests mode 0 for the row content, and tags it "granularity-picker".
            I.t2_2.b(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0F),
                  "granularity-picker"), 0.0F, T.f_2.b(-1274838048, new StatsSectionContent(source, 0), composer), composer, 390);
            composer.p(true);
         }

         return unit;
      }
      default: {
         androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
         L.p_2 composer = (L.p_2) o1;
         int changed = ((Number) o2).intValue();
         T1.j_2.e(itemScope, "$this$item");
         if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
         } else {
            LedgerComposables.emptyStateHeader(0, composer);
            // The wording depends on whether a member filter is set: no filter means the period
            // has no data at all.
            LedgerComposables.emptyStateText(LedgerComposables.selectedUserId(source) == null ? "\u8fd9\u6bb5\u65f6\u95f4\u8fd8\u6ca1\u6709\u6570\u636e"
                  : "\u8fd9\u6bb5\u65f6\u95f4 TA \u6ca1\u6709\u8bb0\u8d26", composer, 0);
         }

         return unit;
      }
      }
   }
}

package app.ledger.ui;

import app.category.RecordEntity;
import app.sync2.SyncEngine;

/**
 * Top bar action that shows the "save-record" button. The button is enabled or disabled by the
 * caller's flag.
 */
public final class AddRecordTopBar implements S1.f_2 {
   public final L.d0_2 categoryState;
   public final L.d0_2 dateState;
   public final Long amountCents;
   public final RecordEntity editingRecord;
   public final SyncEngine recordStore;
   public final L.d0_2 currentUserState;
   public final L.d0_2 noteState;
   public final S1.a_2 onSaved;
   public final L.d0_2 kindState;
   public final boolean enabled;

   public AddRecordTopBar(RecordEntity editingRecord, SyncEngine recordStore, L.d0_2 currentUserState, L.d0_2 noteState, L.d0_2 kindState, L.d0_2 categoryState, L.d0_2 dateState, S1.a_2 onSaved, Long amountCents, boolean enabled) {
      this.amountCents = amountCents;
      this.editingRecord = editingRecord;
      this.recordStore = recordStore;
      this.currentUserState = currentUserState;
      this.onSaved = onSaved;
      this.enabled = enabled;
      this.noteState = noteState;
      this.kindState = kindState;
      this.categoryState = categoryState;
      this.dateState = dateState;
   }

   @Override
   public final Object g(Object o, Object o1, Object o2) {
      s.Q_2 barScope = (s.Q_2) o;
      L.p_2 composer = (L.p_2) o1;
      int changed = ((Number) o2).intValue();
      T1.j_2.e(barScope, "$this$TopAppBar");
      if ((changed & 0x11) == 16 && composer.x()) {
         composer.L();
      } else {
         X.o_2 modifier = androidx.compose.ui.platform.a_2.a(X.l_2.a, "save-record");
         composer.Q(1750693639);
         // The save action is rebuilt only when amount, record, store, current-user state or
         // onSaved changes. Note, kind, category and date are read from their states at click
         // time, so they need no key.
         boolean inputsChanged = composer.f(this.amountCents) | composer.h(this.editingRecord) | composer.h(this.recordStore) | composer.f(this.currentUserState) | composer.f(this.onSaved);
         Object saveAction = composer.G();
         // Also builds the action when the cached slot holds L.l_2.a.
         if (inputsChanged || saveAction == L.l_2.a) {
            L.d0_2 noteState = this.noteState;
            L.d0_2 kindState = this.kindState;
            L.d0_2 categoryState = this.categoryState;
            Long amountCents = this.amountCents;
            RecordEntity editingRecord = this.editingRecord;
            SyncEngine recordStore = this.recordStore;
            S1.a_2 onSaved = this.onSaved;
            L.d0_2 dateState = this.dateState;
            L.d0_2 currentUserState = this.currentUserState;
            saveAction = new SaveRecordAction(amountCents, editingRecord, recordStore, onSaved, noteState, kindState, categoryState, dateState, currentUserState);
            composer.a0(saveAction);
         }

         composer.p(false);
         I.Z1_2.e((S1.a_2) saveAction, modifier, this.enabled, null, null, null, null, null, null, StatsLambdas1.saveButtonContent, composer, 805306416, 504);
      }

      return F1.A_2.a;
   }
}

package app.ledger.ui;

import app.category.RecordEntity;
import app.model.Kind;
import app.sync2.AddRecordJob;
import app.sync2.EditRecordJob;
import app.sync2.SyncEngine;
import com.belvovex.suiyin.net.UserDto;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Click handler for the save button. It reads note, kind, category, date and current user from
 * their states at click time, so it always uses the latest input.
 */
public final class SaveRecordAction extends T1.h_2 implements S1.a_2 {
   public final L.d0_2 noteState;
   public final L.d0_2 kindState;
   public final L.d0_2 categoryState;
   public final L.d0_2 dateState;
   public final L.d0_2 currentUserState;
   public final Long amountCents;
   public final RecordEntity editingRecord;
   public final SyncEngine recordStore;
   public final S1.a_2 onSaved;

   public SaveRecordAction(Long amountCents, RecordEntity editingRecord, SyncEngine recordStore, S1.a_2 onSaved, L.d0_2 noteState, L.d0_2 kindState, L.d0_2 categoryState, L.d0_2 dateState, L.d0_2 currentUserState) {
      super(0, T1.i_2.class, "save", "AddRecordScreen$save(Ljava/lang/Long;Lcom/example/suiyin/data/db/RecordEntity;Lcom/example/suiyin/sync/SyncEngine;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
      this.amountCents = amountCents;
      this.editingRecord = editingRecord;
      this.recordStore = recordStore;
      this.onSaved = onSaved;
      this.noteState = noteState;
      this.kindState = kindState;
      this.categoryState = categoryState;
      this.dateState = dateState;
      this.currentUserState = currentUserState;
   }

   /**
    * Does nothing, and does not call onSaved, when amountCents is null.
    */
   @Override
   public final Object d() {
      BigDecimal defaultAmount = AddRecordDefaults.amount;
      Long amountCents = this.amountCents;
      if (amountCents != null) {
         long amount = amountCents;
         String note = b2.k_2.V0((String) this.noteState.getValue()).toString();
         RecordEntity editingRecord = this.editingRecord;
         SyncEngine recordStore = this.recordStore;
         // A non-null editingRecord means the form is editing, so an edit job is queued; otherwise
         // a new record is added.
         if (editingRecord != null) {
            Kind kind = (Kind) this.kindState.getValue();
            String categoryKey = (String) this.categoryState.getValue();
            LocalDate date = (LocalDate) this.dateState.getValue();
            T1.j_2.d(date, "AddRecordScreen$lambda$13(...)");
            recordStore.getClass();
            T1.j_2.e(kind, "kind");
            T1.j_2.e(categoryKey, "categoryKey");
            T1.j_2.e(note, "note");
            EditRecordJob editJob = new EditRecordJob(recordStore, editingRecord, kind, amount, categoryKey, note, date, null);
            // The job is handed to recordStore.scope and save returns without waiting for it.
            e2.x_2.q(recordStore.scope, null, 0, editJob, 3);
         } else {
            Kind kind = (Kind) this.kindState.getValue();
            String categoryKey = (String) this.categoryState.getValue();
            LocalDate date = (LocalDate) this.dateState.getValue();
            T1.j_2.d(date, "AddRecordScreen$lambda$13(...)");
            L.d0_2 currentUserState = this.currentUserState;
            UserDto currentUser = (UserDto) currentUserState.getValue();
            String nickname;
            // Falls back to a fixed nickname when there is no current user or the user has no
            // nickname.
            if (currentUser == null || (nickname = currentUser.getNickname()) == null) {
               nickname = "\u6211";
            }

            UserDto user = (UserDto) currentUserState.getValue();
            // The record gets user id 0 when no user is signed in.
            long userId = user != null ? user.getId() : 0;
            recordStore.getClass();
            T1.j_2.e(kind, "kind");
            T1.j_2.e(categoryKey, "categoryKey");
            T1.j_2.e(note, "note");
            AddRecordJob addJob = new AddRecordJob(recordStore, kind, amount, categoryKey, note, date, nickname, userId, null);
            e2.x_2.q(recordStore.scope, null, 0, addJob, 3);
         }

         // Runs right after the job is queued, not after it finishes.
         this.onSaved.d();
      }

      return F1.A_2.a;
   }
}

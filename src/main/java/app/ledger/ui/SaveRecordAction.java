/*
 * Saves the record being entered when the save button is pressed. It turns the current form state
 * into either an edit job or an add job and launches that job in the repository's scope. If the
 * amount is null, nothing is saved and onSaved is not called. Otherwise the note is trimmed, and
 * kind, category key and date are read from their state holders at call time. An existing
 * editingRecord selects the edit path; otherwise the signed-in user's nickname and id are attached
 * to a new record. onSaved runs after the job has been passed to launch, in both paths.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import app.importer.CategoryKind;
import app.sync2.AddRecordJob;
import app.sync2.EditRecordJob;
import kotlin.text.StringsKt;
import app.sync2.RecordSyncRepository;
import com.belvovex.suiyin.net.UserDto;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.time.LocalDate;

public final class SaveRecordAction extends FunctionReferenceImpl implements Function0 {
   public final MutableState noteState;
   public final MutableState kindState;
   public final MutableState categoryState;
   public final MutableState dateState;
   public final State currentUserState;
   /**
    * A null amount means there is no usable amount; invoke then returns without side effects.
    */
   public final Long amountCents;
   /**
    * Non-null when an existing record is being changed, which picks the edit path instead of the
    * add path.
    */
   public final RecordEntity editingRecord;
   public final RecordSyncRepository recordStore;
   public final Function0 onSaved;

   public SaveRecordAction(Long amountCents, RecordEntity editingRecord, RecordSyncRepository recordStore, Function0 onSaved, MutableState noteState, MutableState kindState, MutableState categoryState, MutableState dateState, State currentUserState) {
      // Arity 0 matches the Function0 contract. The name and signature strings only describe the
      // referenced function for reflection and printing.
      super(0, Intrinsics.Kotlin.class, "save", "AddRecordScreen$save(Ljava/lang/Long;Lcom/example/suiyin/data/db/RecordEntity;Lcom/example/suiyin/sync/SyncEngine;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;)V", 0);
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

   @Override
   public final Object invoke() {
      BigDecimal maxAmount = RecordEditor.maxAmount;
      Long amountCents = this.amountCents;
      // Guard: no amount means no job and no onSaved call.
      if (amountCents != null) {
         long amount = amountCents;
         // Trimming drops leading and trailing whitespace, so a note of only spaces is saved as an
         // empty string.
         String note = StringsKt.trim((String) this.noteState.getValue()).toString();
         RecordEntity editingRecord = this.editingRecord;
         RecordSyncRepository recordStore = this.recordStore;
         if (editingRecord != null) {
            CategoryKind kind = (CategoryKind) this.kindState.getValue();
            String categoryKey = (String) this.categoryState.getValue();
            LocalDate date = (LocalDate) this.dateState.getValue();
            // Throws NullPointerException if the date state holds null, before any job is created.
            Intrinsics.checkNotNullExpressionValue(date, "AddRecordScreen$lambda$13(...)");
            recordStore.getClass();
            Intrinsics.checkNotNullParameter(kind, "kind");
            Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
            Intrinsics.checkNotNullParameter(note, "note");
            // The edit job takes the original record together with the new kind, amount, category,
            // note and date.
            EditRecordJob editJob = new EditRecordJob(recordStore, editingRecord, kind, amount, categoryKey, note, date, null);
            // Runs the job in the repository's coroutine scope rather than on the click handler's
            // call stack.
            coroutines.CoroutineBuilders.launch(recordStore.getScope(), null, 0, editJob, 3);
         } else {
            CategoryKind kind = (CategoryKind) this.kindState.getValue();
            String categoryKey = (String) this.categoryState.getValue();
            LocalDate date = (LocalDate) this.dateState.getValue();
            Intrinsics.checkNotNullExpressionValue(date, "AddRecordScreen$lambda$13(...)");
            State currentUserState = this.currentUserState;
            UserDto currentUser = (UserDto) currentUserState.getValue();
            String nickname;
            // Uses the user's nickname, or a fixed literal when no user is signed in or the user
            // has no nickname.
            if (currentUser == null || (nickname = currentUser.getNickname()) == null) {
               nickname = "\u6211";
            }

            UserDto user = (UserDto) currentUserState.getValue();
            // A missing user is recorded with id 0.
            long userId = user != null ? user.getId() : 0;
            recordStore.getClass();
            Intrinsics.checkNotNullParameter(kind, "kind");
            Intrinsics.checkNotNullParameter(categoryKey, "categoryKey");
            Intrinsics.checkNotNullParameter(note, "note");
            AddRecordJob addJob = new AddRecordJob(recordStore, kind, amount, categoryKey, note, date, nickname, userId, null);
            coroutines.CoroutineBuilders.launch(recordStore.getScope(), null, 0, addJob, 3);
         }

         // Runs right after launch returns; nothing here waits for the job to finish.
         this.onSaved.invoke();
      }

      return kotlin.Unit.INSTANCE;
   }
}

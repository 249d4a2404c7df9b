/*
 * Puts a save text button, tagged "save-record", into a top app bar's action row. When clicked, it
 * runs a SaveRecordAction that is cached across recompositions. The cached action is rebuilt only
 * when the amount, the record being edited, the repository, the user state or the onSaved callback
 * changes. The note, kind, category and date state holders are handed over as objects, so the
 * action reads their current values when it runs. The enabled flag goes straight to the button.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import app.sync2.RecordSyncRepository;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked by the bar's actions slot with the row scope, the composer and the change flags. It
 * returns Unit.
 */
public final class AddRecordTopBar implements Function3 {
   public final MutableState categoryState;
   public final MutableState dateState;
   public final Long amountCents;
   public final RecordEntity editingRecord;
   public final RecordSyncRepository recordStore;
   public final State currentUserState;
   public final MutableState noteState;
   public final Function0 onSaved;
   public final MutableState kindState;
   public final boolean enabled;

   public AddRecordTopBar(RecordEntity editingRecord, RecordSyncRepository recordStore, State currentUserState, MutableState noteState, MutableState kindState, MutableState categoryState, MutableState dateState, Function0 onSaved, Long amountCents, boolean enabled) {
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
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      RowScope barScope = (RowScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
      // When the change flags match the skip pattern and the composer allows skipping, nothing is
      // emitted and the previous button is kept.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier modifier = TestTagKt.testTag(Modifier.Companion, "save-record");
         // Opens a replaceable group around the remember logic. It must stay paired with the
         // endReplaceGroup call before the button is emitted.
         composer.startReplaceGroup(1750693639);
         // Only these five inputs decide whether the cached action is stale. The four MutableState
         // fields are not compared, so swapping one of those holder objects alone would leave the
         // old action in place.
         boolean inputsChanged = composer.changed(this.amountCents) | composer.changedInstance(this.editingRecord) | composer.changedInstance(this.recordStore) | composer.changed(this.currentUserState) | composer.changed(this.onSaved);
         // Reads the action stored in this slot by an earlier composition.
         Object saveAction = composer.rememberedValue();
         // Also builds the action when the cached slot holds Composer.Companion.getEmpty().
         if (inputsChanged || saveAction == Composer.Companion.getEmpty()) {
            MutableState noteState = this.noteState;
            MutableState kindState = this.kindState;
            MutableState categoryState = this.categoryState;
            Long amountCents = this.amountCents;
            RecordEntity editingRecord = this.editingRecord;
            RecordSyncRepository recordStore = this.recordStore;
            Function0 onSaved = this.onSaved;
            MutableState dateState = this.dateState;
            State currentUserState = this.currentUserState;
            saveAction = new SaveRecordAction(amountCents, editingRecord, recordStore, onSaved, noteState, kindState, categoryState, dateState, currentUserState);
            // Stores the new action in the slot so later recompositions reuse it until a keyed
            // input changes.
            composer.updateRememberedValue(saveAction);
         }

         composer.endReplaceGroup();
         // The cached action becomes the button's onClick, and enabled decides whether the button
         // can be pressed.
         ButtonKt.TextButton((Function0) saveAction, modifier, this.enabled, null, null, null, null, null, null, RecordEditorLabels.saveLabel, composer, 805306416, 504);
      }

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Builds one row of a lazy list from the item index, in one of two shapes chosen by kind. Kind 0
 * looks up a SpendCategory, themes its colour, and gives categoryRow edit and delete actions that
 * are remembered per category. Other kinds look up a RecordEntity and give recordListItem a
 * remembered click action, together with the row's index and the list size. Both shapes first fold
 * the scope and index change checks into the caller's flags, so an unchanged row can be skipped.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import app.common.CallbackLambda;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import geometry.CategoryRows;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Row content for a lazy list. Kind 0 expects an ArrayList of SpendCategory plus two MutableState
 * states. Any other kind expects RecordEntity rows, a List in editStateOrRows and a Function1 callback in
 * deleteStateOrOnClick.
 */
public final class CategoryOrRecordItem extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final Object editStateOrRows;
    public final Object deleteStateOrOnClick;

    public CategoryOrRecordItem(List items, Object editStateOrRows, Object deleteStateOrOnClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.editStateOrRows = editStateOrRows;
        this.deleteStateOrOnClick = deleteStateOrOnClick;
    }

    /**
     * The lazy list calls this with the item scope, the item index, the composer and the caller's
     * change flags.
     */
    @Override
    public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                final LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                int scopeDirty;
                // Bits 0x6 belong to the scope and bits 0x30 to the index. Each group is filled
                // only if the caller left it empty: 4 or 32 when the check returns true, 2 or 16
                // otherwise.
                if ((changed & 0x6) == 0x0) {
                    scopeDirty = (changed | (composer.changed(lazyItemScope) ? 4 : 2));
                } else {
                    scopeDirty = changed;
                }
                int dirty = scopeDirty;
                // The index group is filled even when the scope group came from the caller.
                if ((scopeDirty & 0x30) == 0x0) {
                    dirty = (scopeDirty | (composer.changed(index) ? 32 : 16));
                }
                // Skip when neither the scope nor the index changed
                if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
                    // Traced: changed 0x80 with both checks false gives 0x80|2|16 = 0x92, which
                    // may skip. Changed 0 gives 0x12, which fails the test, so the row is
                    // composed.
                    composer.skipToGroupEnd();
                } else {
                    // An index outside items throws IndexOutOfBoundsException. The cast also
                    // requires an ArrayList.
                    final SpendCategory category = (SpendCategory) ((ArrayList) items).get(index);
                    // Each startReplaceGroup call in this branch is closed by one endReplaceGroup: three are opened and
                    // three closed, the last after categoryRow.
                    composer.startReplaceGroup(-125152648);
                    // The accent colour is looked up by category.key in the current theme on each
                    // composition, outside the remembered actions.
                    final long color = AppLocals.themedColor(category.key, composer);
                    composer.startReplaceGroup(1381440374);
                    final boolean editKeyChanged = composer.changed(category);
                    final Object rememberedEdit = composer.rememberedValue();
                    // empty is read once and reused for the delete action's comparison below.
                    final Object empty = Composer.Companion.getEmpty();
                    Object editAction;
                    // Both actions are keyed only on category, so a change to editStateOrRows or
                    // deleteStateOrOnClick alone keeps the stored actions.
                    if (editKeyChanged || rememberedEdit == empty) {
                        // The edit action is built in mode 0 over editStateOrRows, and the delete
                        // action below in mode 1 over deleteStateOrOnClick.
                        editAction = new StateSetter(category, (MutableState) editStateOrRows, 0);
                        composer.updateRememberedValue(editAction);
                    } else {
                        editAction = rememberedEdit;
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1381441979);
                    final boolean deleteKeyChanged = composer.changed(category);
                    final Object rememberedDelete = composer.rememberedValue();
                    Object deleteAction;
                    // A changed category rebuilds both actions, because each group repeats
                    // changed(category) against its own remembered slot.
                    if (deleteKeyChanged || rememberedDelete == empty) {
                        deleteAction = new StateSetter(category, (MutableState) deleteStateOrOnClick, 1);
                        composer.updateRememberedValue(deleteAction);
                    } else {
                        deleteAction = rememberedDelete;
                    }
                    composer.endReplaceGroup();
                    // Both actions are passed as Function0, with zero change and default flags.
                    CategoryRows.categoryRow(category, color, (Function0) editAction, (Function0) deleteAction, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                final LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                final int index = ((Number) indexArg).intValue();
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                int scopeDirty;
                // Same folding of the scope and index checks as in kind 0.
                if ((changed & 0x6) == 0x0) {
                    scopeDirty = (changed | (composer.changed(lazyItemScope) ? 4 : 2));
                } else {
                    scopeDirty = changed;
                }
                int dirty = scopeDirty;
                if ((scopeDirty & 0x30) == 0x0) {
                    dirty = (scopeDirty | (composer.changed(index) ? 32 : 16));
                }
                if ((dirty & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here items is read through the List interface, and an index past its end
                    // throws IndexOutOfBoundsException.
                    final RecordEntity record = (RecordEntity) items.get(index);
                    composer.startReplaceGroup(544089434);
                    // size is the full length of editStateOrRows and is passed to recordListItem alongside
                    // the row index.
                    final int size = ((List) editStateOrRows).size();
                    composer.startReplaceGroup(1125934653);
                    // The click callback is cast from deleteStateOrOnClick; any object that is not
                    // a Function1 fails here with ClassCastException.
                    final Function1 onClick = (Function1) deleteStateOrOnClick;
                    // The non-short-circuit | always calls both changed(onClick) and changedInstance(record); changing
                    // it to || would skip changedInstance whenever changed returns true.
                    final boolean inputsChanged = composer.changed(onClick) | composer.changedInstance(record);
                    final Object remembered = composer.rememberedValue();
                    Object recordAction;
                    // The action is rebuilt when onClick changes or when changedInstance reports a
                    // different record object, even if the new record holds equal data.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        recordAction = new CallbackLambda(onClick, 1, record);
                        composer.updateRememberedValue(recordAction);
                    } else {
                        recordAction = remembered;
                    }
                    composer.endReplaceGroup();
                    // 0x70 keeps the three-bit group at shift 4, which matches index being
                    // recordListItem's second argument. 0x8 is ORed into the lowest group.
                    LedgerComposables.recordListItem(record, index, size, (Function0) recordAction, composer, (dirty & 0x70) | 0x8);
                    // recordListItem above received (dirty & 0x70) | 0x8. Example: a changed index
                    // gives 0x20 in that group and is passed as 0x28, while an unchanged one is
                    // passed as 0x18. This call closes the group opened before size was read.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

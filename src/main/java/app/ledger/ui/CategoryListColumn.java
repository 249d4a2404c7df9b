/*
 * Scaffold body for the category list. It pads a full-size modifier with the scaffold's padding
 * and shows a LazyColumn. The LazyColumn's content is a remembered CategoryListContent built from
 * the custom and default category lists and four state holders. The flag check lets the whole body
 * be skipped when padding is unchanged and the composer allows skipping.
 */
package app.ledger.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.ComposeRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CategoryListColumn implements Function3 {
    public final ArrayList customCategories;
    public final ArrayList defaultCategories;
    /**
     * kindState, editingState, deletingState and addingState are not read here; they are only
     * handed to CategoryListContent.
     */
    public final MutableState kindState;
    public final MutableState editingState;
    public final MutableState deletingState;
    public final MutableState addingState;

    public CategoryListColumn(ArrayList customCategories, ArrayList defaultCategories, MutableState kindState, MutableState editingState, MutableState deletingState, MutableState addingState) {
        this.customCategories = customCategories;
        this.defaultCategories = defaultCategories;
        this.kindState = kindState;
        this.editingState = editingState;
        this.deletingState = deletingState;
        this.addingState = addingState;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        final PaddingValues padding = (PaddingValues) paddingArg;
        final Composer composer = (Composer) composerArg;
        // changed carries the caller's change bits, and its low 0x6 group describes padding.
        final int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Inlined flag check: empty 0x6 bits are filled with 4 or 2 from changed(padding), and the body
        // is skipped only if (flags & 0x13) == 0x12 and getSkipping() is true. Example: 0x10 with changed false
        // gives 0x12.
        if ((((changed & 0x6) == 0x0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 0x12 && composer.getSkipping()) {
            // Skipping leaves the LazyColumn from the previous composition in place.
            composer.skipToGroupEnd();
        } else {
            // fillMaxSize comes first, so the padding insets the content inside the full-size
            // area.
            final Modifier modifier = PaddingKt.padding(ComposeRuntime.fillMaxSize, padding);
            composer.startReplaceGroup(60797651);
            // Both lists are compared by instance, so a new ArrayList holding the same categories
            // still counts as changed and rebuilds the content lambda.
            final boolean customChanged = composer.changedInstance(customCategories);
            final boolean defaultChanged = composer.changedInstance(defaultCategories);
            Object remembered = composer.rememberedValue();
            // Only customCategories and defaultCategories are keys. New state holders with the same lists keep the
            // earlier CategoryListContent with its old states. The | calls both changedInstance checks every
            // time.
            if (customChanged | defaultChanged || remembered == Composer.Companion.getEmpty()) {
                // The content captures the state holders as they are now, and keeps them until one
                // of the two lists changes.
                remembered = new CategoryListContent(customCategories, defaultCategories, kindState, editingState, deletingState, addingState);
                composer.updateRememberedValue(remembered);
            }
            final Function1 listContent = (Function1) remembered;
            composer.endReplaceGroup();
            // Only the padded modifier and the remembered listContent are passed; the remaining
            // arguments are null, false or zero.
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, listContent, composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable slot bodies shared through six static instances, each fixed to one index at class
 * load. invoke dispatches on that index and draws into the composer it is handed. No instance
 * holds state beyond its index, so one object can be passed to any number of composables at once.
 * Every branch checks the changed flags before doing any work, so a parent whose inputs did not
 * change can skip the body entirely.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;
import app.ledger.ui2.LedgerComposables;

/**
 * Six shared instances pick fixed content by index. Cases 0 and 1 draw value rows, 2 and 3 draw
 * plain text, and 4 and 5 draw chevron icons with a text description.
 */
final public class LabelSlotContent implements Function2 {
    /**
     * The constants' indexes follow the switch cases 0 to 5 in declaration order. Giving a
     * constant a different number changes what it draws.
     */
    public static final LabelSlotContent APP_NAME_ROW = new LabelSlotContent(0);
    public static final LabelSlotContent VERSION_ROW = new LabelSlotContent(1);
    public static final LabelSlotContent IMPORT_DONE_TITLE = new LabelSlotContent(2);
    public static final LabelSlotContent IMPORT_FAILED_TITLE = new LabelSlotContent(3);
    public static final LabelSlotContent PREVIOUS_MONTH_ICON = new LabelSlotContent(4);
    public static final LabelSlotContent NEXT_MONTH_ICON = new LabelSlotContent(5);
    public final int index;

    /**
     * The constructor is public and accepts any index. An extra instance behaves like the constant
     * with the same index, or like NEXT_MONTH_ICON for an unknown one.
     */
    public LabelSlotContent(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any index outside 0 to 4, negatives included, draws the default right-chevron icon.
        switch (index) {
        case 0:
            // The casts throw ClassCastException if the caller passes anything but a Composer and
            // a Number.
            Composer appNameComposer = (Composer)composerArg;
            // Shared skip test: low two bits equal to 2 plus getSkipping() returning true means nothing is
            // drawn.
            if (((((Number)changedArg).intValue() & 3) == 2) && appNameComposer.getSkipping()) {
                appNameComposer.skipToGroupEnd();
            } else {
                // Label and value are fixed literals. The two trailing integers go to valueRow
                // unchanged, and only the first differs from the one the version row passes.
                settings.SettingsItems.valueRow("\u540d\u79f0", "\u788e\u94f6", null, null, appNameComposer, 54, 12);
            }
            return kotlin.Unit.INSTANCE;
        case 1:
            Composer versionComposer = (Composer)composerArg;
            if (((((Number)changedArg).intValue() & 3) == 2) && versionComposer.getSkipping()) {
                versionComposer.skipToGroupEnd();
            } else {
                // This is the same valueRow call as case 0. Only the two strings and the first
                // trailing integer differ.
                settings.SettingsItems.valueRow("\u7248\u672c", "1.0 (14)", null, null, versionComposer, 6, 12);
            }
            return kotlin.Unit.INSTANCE;
        case 2:
            Composer successComposer = (Composer)composerArg;
            if (((((Number)changedArg).intValue() & 3) == 2) && successComposer.getSkipping()) {
                successComposer.skipToGroupEnd();
            } else {
                // Only the string is set. The remaining arguments keep the values used by every
                // text call in this package, apart from the 6 passed where the others pass 0.
                widgets.TextComposables.text("\u5bfc\u5165\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, successComposer, 6, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        case 3:
            Composer errorComposer = (Composer)composerArg;
            if (((((Number)changedArg).intValue() & 3) == 2) && errorComposer.getSkipping()) {
                errorComposer.skipToGroupEnd();
            } else {
                // Drawn exactly like case 2 apart from the string, so the two titles share one
                // styling.
                widgets.TextComposables.text("\u6ca1\u80fd\u5b8c\u6210", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, errorComposer, 6, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        case 4:
            Composer previousComposer = (Composer)composerArg;
            if (((((Number)changedArg).intValue() & 3) == 2) && previousComposer.getSkipping()) {
                previousComposer.skipToGroupEnd();
            } else {
                // Uses the auto-mirrored arrow from Icons.AutoMirrored, which flips in
                // right-to-left layouts, so it always points toward the start edge.
                widgets.IconComposables.icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "\u4e0a\u4e2a\u6708", null, 0L, previousComposer, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        default:
            Composer nextComposer = (Composer)composerArg;
            if (((((Number)changedArg).intValue() & 3) == 2) && nextComposer.getSkipping()) {
                nextComposer.skipToGroupEnd();
            } else {
                // Reached for index 5 and any unknown index. The right arrow is auto-mirrored in
                // the same way.
                widgets.IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "\u4e0b\u4e2a\u6708", null, 0L, nextComposer, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}

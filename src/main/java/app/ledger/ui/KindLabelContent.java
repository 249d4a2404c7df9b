/*
 * Composable content that draws a category kind's label as text into the composer the caller hands
 * in. No mutable state is held, and label() is called again on every draw that is not skipped, so
 * a changed label shows the next time the body runs.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.importer.CategoryKind;

/**
 * Both kinds render categoryKind.label() with default text styling.
 */
public final class KindLabelContent implements Function2 {
    public final int kind;
    public final CategoryKind categoryKind;

    /**
     * The constructor takes categoryKind before kind, the reverse of the field order.
     */
    public KindLabelContent(CategoryKind categoryKind, int kind) {
        this.kind = kind;
        this.categoryKind = categoryKind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                // composerArg must be a Composer and changedArg a Number, or the casts throw
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the flags report no change and composer.getSkipping() allows
                // skipping. Otherwise the label is drawn again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    widgets.TextComposables.text(categoryKind.label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                // This is the same test as above. A changed value of 6 has low bits 2, so it skips
                // when getSkipping() is true. A value of 7 has low bits 3 and always redraws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    widgets.TextComposables.text(categoryKind.label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                break;
        }
        // Unit is returned on both the skipped and the drawn path.
        return kotlin.Unit.INSTANCE;
    }
}

package app.ledger.ui;

import I.H2_2;
import app.importer.CategoryKind;

/**
 * Both kinds render message.label() with default text styling.
 */
public final class MessageTextItem implements S1.e_2 {
    public final int kind;
    public final CategoryKind message;

    public MessageTextItem(CategoryKind message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                L.p_2 composer = (L.p_2) composerArg;
                // The body is skipped only when the flags report no change and composer.x() allows
                // skipping. Otherwise the label is drawn again.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    H2_2.b(message.label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                L.p_2 composer2 = (L.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    H2_2.b(message.label(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                break;
        }
        return F1.A_2.a;
    }
}

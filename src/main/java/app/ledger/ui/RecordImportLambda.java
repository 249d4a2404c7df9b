package app.ledger.ui;

import app.category.RecordEntity;
import com.belvovex.suiyin.net.ParsedRecordDto;

/**
 * Replays a row call with captured arguments. Kinds 0 and 1 run the same inputRow call, and any
 * other kind runs parsedRecordRow.
 */
final public class RecordImportLambda implements S1.e_2 {
    public final int kind;
    final public Object first;
    final public Object second;
    /**
     * Must be an S1.c_2 for kinds 0 and 1 and an S1.a_2 otherwise, or invoke fails at the cast.
     */
    final public F1.e_2 action;
    final public int changed;
    final public int changedDefault;

    public RecordImportLambda(Object first, Object second, F1.e_2 action, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; bit 0 of the stored changed is set before W.
        switch (kind) {
        case 0:
            settings.SettingsItems.inputRow((String) first, (String) second, (S1.c_2)action, (L.p_2) composer, L.d_2.W(this.changed | 1), changedDefault);
            return F1.A_2.a;
        case 1:
            settings.SettingsItems.inputRow((String) first, (String) second, (S1.c_2)action, (L.p_2) composer, L.d_2.W(this.changed | 1), changedDefault);
            return F1.A_2.a;
        default:
            BudgetConstants.parsedRecordRow((RecordEntity) first, (ParsedRecordDto) second, (S1.a_2)action, (L.p_2) composer, L.d_2.W(this.changed | 1), changedDefault);
            return F1.A_2.a;
        }
    }
}

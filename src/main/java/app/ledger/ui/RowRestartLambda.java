/*
 * Restart body shared by two settings input rows and the record editor. Each re-run replays the
 * captured call with the composer it is handed. first and second are stored as Object and cast at
 * call time: to Strings for kinds 0 and 1, and to a RecordEntity and a ParsedRecordDto for any
 * other kind. A null value passes these casts and goes on to the callee.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import com.belvovex.suiyin.net.ParsedRecordDto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays a row call with captured arguments. Kinds 0 and 1 run the same inputRow call, and any
 * other kind runs RecordEditor.show.
 */
final public class RowRestartLambda implements Function2 {
    public final int kind;
    final public Object first;
    final public Object second;
    /**
     * Must be a Function1 for kinds 0 and 1 and a Function0 otherwise, or invoke fails at the cast.
     */
    final public Function action;
    final public int changed;
    /**
     * changedDefault goes to the callee unchanged in every branch, unlike changed.
     */
    final public int changedDefault;

    public RowRestartLambda(Object first, Object second, Function action, int changed, int changedDefault, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.action = action;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is ignored; bit 0 of the stored changed is set before updateChangedFlags.
        switch (kind) {
        case 0:
            // For example, a captured changed of 6 becomes 7 before updateChangedFlags, while a
            // changedDefault of 0 is passed as 0.
            settings.SettingsItems.inputRow((String) first, (String) second, (Function1)action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
            return kotlin.Unit.INSTANCE;
        case 1:
            settings.SettingsItems.inputRow((String) first, (String) second, (Function1)action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
            return kotlin.Unit.INSTANCE;
        default:
            // The casts here are checked only when this branch runs, so a wrong value type fails
            // on the first restart rather than at construction.
            RecordEditor.show((RecordEntity) first, (ParsedRecordDto) second, (Function0)action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), changedDefault);
            return kotlin.Unit.INSTANCE;
        }
    }
}

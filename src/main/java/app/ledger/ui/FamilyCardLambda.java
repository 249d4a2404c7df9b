/*
 * Holds the arguments of one components.FamilyCards.familyCard call and, when invoked with a
 * Composer, makes that call again with exactly those values. Every field is final, so each
 * instance replays one fixed call.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final public class FamilyCardLambda implements Function2 {
    final public String title;
    final public String subtitle;
    final public String tag;
    /**
     * flags is forwarded unchanged as familyCard's fourth argument.
     */
    final public int flags;
    final public Function0 onClick;
    final public Function2 content;
    final public int changed;

    public FamilyCardLambda(String title, String subtitle, String tag, int flags, Function0 onClick, Function2 content, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.flags = flags;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Only changed is stored here, with no default mask. Bit 0 is set before updateChangedFlags, and the invoke
     * argument is ignored.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // The fields are passed in constructor order, so the card is drawn with the values
        // captured when this object was built.
        components.FamilyCards.familyCard(title, subtitle, tag, flags, onClick, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

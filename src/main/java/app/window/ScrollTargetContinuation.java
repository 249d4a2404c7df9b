/*
 * Holds the suspended state of ScrollTarget.scrollBy. Resuming stores the result, sets the sign
 * bit of stateBits and re-enters scrollBy with 0.0f and this continuation.
 */
package app.window;

public final class ScrollTargetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int stateBits;
    public ScrollTarget target;
    public final ScrollTarget owner;

    public ScrollTargetContinuation(ScrollTarget scrollTarget, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = scrollTarget;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.scrollBy(0.0f, this);
    }
}

/*
 * Holds the suspended state of ScrollCaptureSession.captureRegion, including bounds, index and
 * count. Resuming stores the result, sets the sign bit of labelFlags and re-enters captureRegion
 * with this continuation and null for the two middle arguments.
 */
package app.window;

import Q0.i_2;

public final class ScrollCaptureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int labelFlags;
    public ScrollCaptureSession target;
    public Object lastResult;
    public i_2 bounds;
    public int index;
    public int count;
    public final ScrollCaptureSession owner;

    public ScrollCaptureContinuation(ScrollCaptureSession session, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return ScrollCaptureSession.captureRegion(owner, null, null, this);
    }
}

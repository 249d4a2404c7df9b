/*
 * Single-argument lambdas chosen by kind. DEPTH returns a candidate's depth and HEIGHT its
 * viewport height; ScrollCaptureController uses these two, in that order, as sort keys. NOOP reads
 * a Number and returns A_2.a.
 */
package app.window;

import F1.A_2;

public final class CandidateSelector extends kotlin.jvm.internal.Lambda implements S1.c_2 {

    public static final CandidateSelector NOOP = new CandidateSelector(1, 0);
    public static final CandidateSelector DEPTH = new CandidateSelector(1, 1);
    public static final CandidateSelector HEIGHT = new CandidateSelector(1, 2);

    public final int kind;

    public CandidateSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        switch (kind) {
            case 0:
                ((Number) p1).longValue();
                return A_2.a;
            case 1: {
                int depth = ((ScrollCaptureCandidate) p1).depth;
                return Integer.valueOf(depth);
            }
            default: {
                Q0.i_2 b = ((ScrollCaptureCandidate) p1).viewportBounds;
                // The height is d minus b of the bounds; for d = 400 and b = 100 the key is 300.
                return Integer.valueOf(b.d - b.b);
            }
        }
    }
}

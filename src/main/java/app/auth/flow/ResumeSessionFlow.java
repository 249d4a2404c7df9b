/*
 * Holds the state of one suspended call, like the auth flow. invokeSuspend stores the resumed
 * value in result and then calls the static B method with three nulls and itself.
 */
package app.auth.flow;

public final class ResumeSessionFlow extends L1.c_2 {
    public Object result;
    public p0.z_2 scope;
    public z.Y_2 helper;
    public p0.r_2 dragState;
    public int label;

    public ResumeSessionFlow(J1.d_2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return n0.c_2.B(null, null, null, this);
    }
}

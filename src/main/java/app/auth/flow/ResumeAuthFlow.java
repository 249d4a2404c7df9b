/*
 * Holds the state of one suspended call. invokeSuspend stores the resumed value in result and then
 * calls the static z method with four nulls and itself, returning what z returns.
 */
package app.auth.flow;

public final class ResumeAuthFlow extends L1.c_2 {
    public Object result;
    public p0.z_2 scope;
    public A1.k_2 pressGestureScope;
    public int label;

    public ResumeAuthFlow(J1.d_2 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return n0.c_2.z(null, null, null, null, this);
    }
}

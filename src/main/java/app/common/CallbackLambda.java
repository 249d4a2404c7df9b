/*
 * A zero-argument click handler that, when invoked, passes its captured value to the one-argument
 * callback. It returns whatever that callback returns, so the result is that of the callback, not
 * always Unit.
 */
package app.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands its captured value to a callback: the record of a list row (kind 1) or the
 * month of a picker cell (kind 2).
 */
public final class CallbackLambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public CallbackLambda(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return callback.invoke(value);
    }
}

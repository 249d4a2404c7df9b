/*
 * Holds the suspended state of SpeechSession.awaitFinalResult. When resumed, it stores the
 * incoming result, sets the sign bit of stateBits (the Kotlin coroutine convention for marking a
 * resumption) and calls awaitFinalResult again with itself.
 */
package app.speech;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int stateBits;
    public SpeechSession handler;
    public final SpeechSession owner;

    public ConnectContinuation(SpeechSession session, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = session;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.awaitFinalResult(this);
    }
}

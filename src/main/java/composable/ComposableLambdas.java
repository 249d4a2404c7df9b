/*
 * Wraps Compose's rememberComposableLambda for Java: the block is remembered in the composer under
 * key and comes back as a tracked composable lambda cast to the caller's T.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bridge for Java callers: a remembered composable lambda, handed back as whichever function type
 * the call site needs (the lambda implements them all).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

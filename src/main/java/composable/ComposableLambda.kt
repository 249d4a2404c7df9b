package composable

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda

/** Bridge for Java callers: a composable lambda built with the argument order `(key, block, tracked)`. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : RuntimeComposableLambda by composableLambdaInstance(key, tracked, block)

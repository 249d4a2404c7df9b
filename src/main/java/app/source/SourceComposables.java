/*
 * One composable lambda, built once when the class loads and shared by every caller, that draws
 * the app theme.
 */
package app.source;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ledger.ui.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** What the root puts under the container: the app theme with its content. */
public abstract class SourceComposables {
    public static final Function2 content = ComposableLambdaKt.composableLambdaInstance(-1512416574, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // When the caller reports no change and skipping is allowed, the earlier output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors.appTheme(0, composer, false);
        }
        return Unit.INSTANCE;
    });
}

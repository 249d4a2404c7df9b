/*
 * Exposes material3 TopAppBar and CenterAlignedTopAppBar to Java with identical parameter lists.
 * Each null argument is replaced by the same default that its Kotlin parameter declares. The
 * expanded height travels as a plain float of dp and is turned back into Dp. The two functions
 * differ only in which composable they call and which default colour set they use.
 */
package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bridge for Java callers: material3 `TopAppBar`, whose JVM name Kotlin mangles; the height comes as a plain dp float. */
@OptIn(ExperimentalMaterial3Api::class)
object TopAppBars {
    @JvmStatic
    @Composable
    fun topAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        navigationIcon: (@Composable () -> Unit)? = {},
        actions: (@Composable RowScope.() -> Unit)? = {},
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors(),
    ) {
        // expandedHeight.dp rebuilds the Dp, so passing TopAppBarExpandedHeight.value back in
        // gives the default height again.
        TopAppBar(
            title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {}, expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.topAppBarColors(),
        )
    }

    /** The same bar with its title centred (`CenterAlignedTopAppBar`). */
    @JvmStatic
    @Composable
    fun centerAlignedTopAppBar(
        title: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        navigationIcon: (@Composable () -> Unit)? = {},
        actions: (@Composable RowScope.() -> Unit)? = {},
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors? = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    ) {
        CenterAlignedTopAppBar(
            title, modifier ?: Modifier, navigationIcon ?: {}, actions ?: {}, expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.centerAlignedTopAppBarColors(),
        )
    }
}

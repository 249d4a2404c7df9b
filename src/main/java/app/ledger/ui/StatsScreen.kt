/*
 * Hosts the stats tab and its drill-down. StatsScreen keeps filter values and view states, reloads
 * whenever a filter value or the load counter changes, and shows CategoryRecordsScreen instead of
 * the scaffold while a detail is set. CategoryRecordsScreen fetches the month's records for each
 * detail, keeps those matching the category and optional member, and lists them under a total.
 */
package app.ledger.ui

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.data.AppContainer
import com.belvovex.suiyin.net.RecordDto

/**
 * The stats tab: month, granularity and member filter in a [MonthlyFilterState], the month's stats
 * loaded by [MonthlyStatsLoader] whenever one of them changes, shown by the top bar
 * ([StatsTopBar]) and list ([StatsScaffoldContent] with [StatsContent]); a tap on a ranked
 * category opens its records ([CategoryDetail]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatsScreen(container: AppContainer) {
    // rememberSaveable keeps month, granularity and member through configuration changes and saved
    // instance state; the states made with remember below start over after such a recreation.
    val month = rememberSaveable(init = DefaultValueSupplier(1) as () -> MutableState<String>)
    val granularity = rememberSaveable(init = DefaultValueSupplier(2) as () -> MutableState<String>)
    val member = rememberSaveable(init = DefaultValueSupplier(3) as () -> MutableState<Int>)
    val listState = rememberLazyListState()
    // Built once with no keys, filter holds these state objects themselves rather than copies of
    // their values.
    val filter = remember { MonthlyFilterState(month, granularity, member, listState) }
    val selectedBucket = remember { mutableStateOf<String?>(null) }
    val showAverage = remember { mutableStateOf(false) }
    val selectedSlice = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val detail = remember { mutableStateOf<CategoryDetail?>(null) }
    // A change to any key cancels the running effect and starts a new load; raising filter.loads
    // reloads with the same filter values.
    LaunchedEffect(month.value, granularity.value, member.value, filter.loads.intValue) {
        // The same filter fills all four MonthlyFilterState arguments.
        MonthlyStatsLoader(
            container, filter.stats as MutableState<Any?>, selectedBucket as MutableState<Any?>, showAverage, loading, error,
            filter, filter, filter, filter,
        ).load()
    }
    val shown = detail.value
    // Returning before the scaffold drops the graphics layers and glass below from composition, so
    // they are built anew once detail is null again; the states above stay remembered.
    if (shown != null) {
        CategoryRecordsScreen(container, shown) { detail.value = null }
        return
    }
    val sharp = rememberGraphicsLayer()
    val blurred = rememberGraphicsLayer()
    // glass is rebuilt only when either layer changes; its last argument is true only on API level
    // 31 and above.
    val glass = remember(sharp, blurred) { BackdropState(sharp, blurred, Build.VERSION.SDK_INT >= 31) }
    // Color.value holds the color's packed bits as an unsigned long, and toLong keeps those bits
    // so the Java classes can take a plain long.
    val background = MaterialTheme.colorScheme.background.value.toLong()
    val dark = isSystemInDarkTheme()
    Scaffold(
        topBar = { StatsTopBar(glass, background, filter, filter).invoke(currentComposer, 0) },
        containerColor = Color.Transparent,
    ) { padding ->
        StatsScaffoldContent(
            filter, glass, background, filter, filter, dark, filter, filter, selectedBucket, showAverage,
            container.categoryRepository, selectedSlice, MonthCategoryHandler(detail), loading, error,
        ).invoke(padding, currentComposer, 0)
    }
}

/** One category's records of a month (and of one member, when the stats were filtered): "合计", "N 笔" and a row each. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CategoryRecordsScreen(container: AppContainer, detail: CategoryDetail, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    // Keyed on detail, so opening another category starts from an empty list instead of the
    // previous category's rows.
    val records = remember(detail) { mutableStateOf<List<RecordDto>>(emptyList()) }
    LaunchedEffect(detail) {
        // Any failure of fetchRecords ends in null, which skips the assignment and leaves the list
        // as it was.
        runCatching { container.api.fetchRecords(detail.month) }.getOrNull()?.let { all ->
            records.value = all.filter { it.categoryKey == detail.category.key && (detail.member == null || it.userId == detail.member) }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("${detail.category.emoji} ${detail.category.name}") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
            )
        },
    ) { padding ->
        val total = records.value.sumOf { it.amountCents }
        LazyColumn(
            Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(vertical = 8.dp),
            content = SummaryListBuilder(total, detail.color, records as MutableState<Any?>) as LazyListScope.() -> Unit,
        )
    }
}

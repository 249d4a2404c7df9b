/*
 * Lets one object serve as a lazy list's item content, a typeface resolver or a cursor factory,
 * with the single data value reinterpreted to suit each role. The file-level suppression permits
 * the cast to the Compose runtime's ComposableLambda. As item content, invoke passes the composer
 * and changed flags to the wrapped itemContent, which picks a record row, a category row or a
 * stored composable by kind. resolveTypeface and newCursor ignore kind and cast data directly.
 * Every path therefore depends on data's runtime type matching the role being used, and a mismatch
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ledger.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import app.importer.DateFormats
import app.importer.SpendCategory
import app.ledger.ui2.LedgerComposables
import app.money.CurrencyFormatter.formatCents
import com.belvovex.suiyin.net.RecordDto

// One class for several callbacks, chosen by kind: list item content (0, 1 and
// the default), typeface resolution (2) and a binding cursor factory (3).
class RecordListLambda(
    private val kind: Int,
    private val data: Any?
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { itemContent(this, it) }

    /** As a lazy list's item content (kinds 0 and 1): the row at [index]. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }

    @Composable
    fun itemContent(scope: LazyItemScope, index: Int) {
        // Expected data types are a List of RecordDto for 0, an ArrayList of SpendCategory for 1,
        // and otherwise a composable with a LazyItemScope receiver.
        when (kind) {
            0 -> {
                // The index comes from the lazy list, so it must be below data's size, or get
                // throws IndexOutOfBoundsException.
                val dto = (data as List<RecordDto>)[index]
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left column stacks the date above the note, with 2 dp between them.
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            dto.spentAt.format(DateFormats.monthDayWeekFormat),
                            style = MaterialTheme.typography.bodyMedium
                        )
                        // An empty note is not rendered at all, so a row without a note shows only
                        // the date on the left.
                        if (dto.note.isNotEmpty()) {
                            Text(
                                dto.note,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // With fill set to true, this weighted spacer takes all leftover width and
                    // pushes the amount column to the row's end.
                    Spacer(Modifier.weight(1f, true))
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            formatCents(dto.amountCents),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            dto.nickname,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            1 -> {
                // The category key selects the accent passed to the shared row composable.
                val category = (data as ArrayList<SpendCategory>)[index]
                LedgerComposables.categoryRow(category, categoryAccent(category.key))
            }
            else -> (data as @Composable LazyItemScope.() -> Unit).invoke(scope)
        }
    }

    // Resolves a typeface through the font family resolver.
    fun resolveTypeface(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ): Typeface {
        // This is valid only when kind is 2, because data must be a FontFamily.Resolver here.
        val resolver = data as FontFamily.Resolver
        // resolve returns a State object, and its value is cast to Typeface, so the resolver must
        // produce Android typefaces.
        return resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis).value as Typeface
    }

    // Cursor factory that binds the query's arguments before creating the cursor.
    fun newCursor(
        database: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // A null query throws IllegalStateException here, before anything is bound, while driver
        // and editTable are passed on unchecked.
        checkNotNull(query)
        (data as SupportSQLiteQuery).bindTo(FrameworkSQLiteProgram(query))
        // The same query object was bound just above, so the new cursor runs with its arguments
        // already in place.
        return SQLiteCursor(driver, editTable, query)
    }
}

/*
 * Holds the spending categories in a StateFlow seeded from a JSON cache in SharedPreferences, or
 * from SpendCategory.builtinCategories when there is no cache. Server edits go through
 * refreshCategories, which clears saveError, runs the call, refetches the list and stores any
 * failure message in saveError. fetchCategories replaces the list and rewrites the cache only when
 * the server returns a non-empty list, so the cache follows the last accepted server list.
 */
package app.category

import android.content.Context
import app.importer.CategoryKind
import app.importer.SpendCategory
import app.speech.OneArgLambda
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.SuiyinApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class CategoryRepository(
    app: SuiyinApp,
    private val api: SuiyinApiClient,
) {
    private val prefs = app.applicationContext.getSharedPreferences(CATEGORY_CACHE, Context.MODE_PRIVATE)
    @Suppress("UNCHECKED_CAST")
    private val json: Json = Json(builderAction = OneArgLambda(12) as JsonBuilder.() -> Unit)
    /**
     * A missing cache entry and an entry that fails to decode both fall back to the built-in list.
     */
    private val categoriesState = MutableStateFlow<List<SpendCategory>>(run {
        val raw = prefs.getString(CATEGORY_CACHE_KEY, null) ?: return@run SpendCategory.builtinCategories
        runCatching { json.decodeFromString(ListSerializer(SpendCategory.Companion.serializer()), raw) }.getOrNull()
            ?: SpendCategory.builtinCategories
    })
    val categories: StateFlow<List<SpendCategory>> = categoriesState.asStateFlow()
    val saveErrorState = MutableStateFlow<String?>(null)
    val saveError: StateFlow<String?> = saveErrorState.asStateFlow()

    fun findCategory(key: String): SpendCategory {
        // An unknown key gets a placeholder instead of null, and its kind comes from the key's
        // suffix: "bonus_income" is INCOME and "bonus" is EXPENSE.
        return categoriesState.value.firstOrNull { it.key == key } ?: SpendCategory(key, "未知分类", "❔", if (key.endsWith("_income")) CategoryKind.INCOME else CategoryKind.EXPENSE, true, null)
    }

    /**
     * Gives the position of key among categories of the same kind. With expense keys [food, taxi],
     * "taxi" gives 1, and a key not in the list gives 0.
     */
    fun indexOf(key: String): Int {
        val kind = findCategory(key).kind
        val relevant = categoriesState.value.filter { it.kind == kind }
        val idx = relevant.indexOfFirst { it.key == key }
        return if (idx >= 0) idx else 0
    }

    /**
     * Only exceptions from block reach the catch, because fetchCategories swallows its own, so a
     * failed reload still returns true. A failing block skips the reload.
     */
    suspend fun refreshCategories(block: suspend () -> Unit): Boolean {
        saveErrorState.value = null
        return try {
            block()
            fetchCategories()
            true
        } catch (error: Exception) {
            saveErrorState.value = error.message ?: "操作失败，请重试"
            false
        }
    }

    suspend fun fetchCategories() {
        try {
            val categories = api.listCategories()
            // An empty server reply leaves both the current list and the cache untouched.
            if (categories.isEmpty()) return
            categoriesState.value = categories
            // A failed cache write is ignored, since the in-memory list is already updated.
            runCatching {
                prefs.edit()
                    .putString(CATEGORY_CACHE_KEY, json.encodeToString(ListSerializer(SpendCategory.Companion.serializer()), categories))
                    .apply()
            }
        } catch (error: Exception) {
            // A failed refresh keeps the current categories.
        }
    }

    /** Deletes a custom category on the server (run it through [refreshCategories], which reloads the list). */
    suspend fun deleteCategory(id: Int) = api.deleteCategory(id)

    /** Adds a custom category of [kind] on the server, then reloads the list; false (and [saveError]) when it failed. */
    suspend fun addCategory(kind: CategoryKind, name: String, emoji: String): Boolean =
        refreshCategories { api.createCategory(name, emoji, kind.wireName()) }

    /** Renames custom category [id] or gives it another emoji on the server, then reloads the list; false when it failed. */
    suspend fun updateCategory(id: Int, name: String, emoji: String): Boolean =
        refreshCategories { api.updateCategory(id, name, emoji) }

    /** Clears the last save error. */
    fun clearSaveError() {
        saveErrorState.value = null
    }

    private companion object {
        const val CATEGORY_CACHE = "suiyin.categories"
        const val CATEGORY_CACHE_KEY = "categories.cache.v1"
    }
}

package app.data

import app.account.SessionManager
import app.category.CategoryRepository
import com.belvovex.suiyin.SuiyinApp
import com.belvovex.suiyin.net.SuiyinApiClient
import kotlinx.coroutines.MainScope

/**
 * The app container (AppContainer): one per process, built by [SuiyinApp] and handed to the UI
 * through `ColorLocals.defaultContainer`.
 */
class DataSource(app: SuiyinApp) {
    /** Outlives every screen; background work of the whole app runs in it. */
    @JvmField val scope = MainScope()
    @JvmField val api = SuiyinApiClient(app)
    @JvmField val sessionManager = SessionManager(api)
    @JvmField val categoryColors = CategoryRepository(app, api)
}

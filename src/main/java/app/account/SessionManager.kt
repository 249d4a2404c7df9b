package app.account

import com.belvovex.suiyin.net.ApiException
import com.belvovex.suiyin.net.FamilyDto
import com.belvovex.suiyin.net.SuiyinApiClient
import com.belvovex.suiyin.net.UserDto
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 全局账号 + 家庭状态管理器。
 *
 * 职责：登录类操作 / 登出 / 会话恢复 / 当前用户信息 / 当前家庭。
 *
 * 位于 SuiyinApiClient 之上，统一管理 auth token 的生命周期。
 */
class SessionManager(internal val api: SuiyinApiClient) {

    /**
     * Stays LOADING until restoreSession settles it.
     */
    internal val authState = MutableStateFlow(SessionState.LOADING)
    val authStateFlow: StateFlow<SessionState> = authState.asStateFlow()

    internal val userState = MutableStateFlow<UserDto?>(null)
    val userFlow: StateFlow<UserDto?> = userState.asStateFlow()

    internal val familyState = MutableStateFlow<FamilyDto?>(null)
    val familyFlow: StateFlow<FamilyDto?> = familyState.asStateFlow()

    internal val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    /** 会话恢复遇到临时错误时为 true，等待 refreshSession 重试 */
    @Volatile
    var needsRefresh = false

    /**
     * 加载当前用户及其家庭，并据此设置认证状态。
     * 获取用户失败时异常直接抛出；获取家庭失败时家庭置空。
     */
    suspend fun loadUserAndFamily() {
        val me = api.me()
        userState.value = me
        if (me.familyId == null) {
            authState.value = SessionState.NEEDS_FAMILY
            return
        }
        // A failed family fetch still yields READY, with the family left null.
        familyState.value = runCatching { api.myFamily() }.getOrNull()
        authState.value = SessionState.READY
    }

    // ── 登录 / 会话恢复 ──

    /**
     * 执行账号操作，失败时写入错误状态并返回 false。
     */
    suspend fun runAction(action: suspend () -> Unit): Boolean {
        // Clears the previous error so a new attempt starts clean.
        errorState.value = null
        return try {
            action()
            true
        } catch (e: Exception) {
            // Exceptions without a message still produce a visible error.
            errorState.value = e.message ?: "操作失败，请重试"
            false
        }
    }

    /**
     * 应用启动时调用：如果客户端已有 token，尝试静默恢复会话。
     */
    suspend fun restoreSession() {
        if (api.hasToken) {
            try {
                val me = api.me()
                userState.value = me
                // Cleared on success so later refreshSession calls do nothing.
                needsRefresh = false
                if (me.familyId == null) {
                    authState.value = SessionState.NEEDS_FAMILY
                } else {
                    familyState.value = runCatching { api.myFamily() }.getOrNull()
                    authState.value = SessionState.READY
                }
            } catch (e: ApiException.Unauthorized) {
                // token 无效，清除
                api.setToken(null)
                authState.value = SessionState.LOGGED_OUT
            } catch (_: Exception) {
                // 其它错误视为临时错误 — 不要清除 token
                authState.value = SessionState.READY
                // READY with a possibly stale or empty user keeps the app usable; setting
                // needsRefresh is the only thing that lets refreshSession retry later.
                needsRefresh = true
            }
        } else {
            authState.value = SessionState.LOGGED_OUT
        }
    }

    /**
     * 静默刷新用户和家庭信息，用于后台重试场景。
     * 不会重新设置 auth state 为 LOADING。
     */
    suspend fun refreshSession() {
        // Does nothing unless restoreSession hit a temporary error and a token is still held.
        if (!needsRefresh || !api.hasToken) return
        try {
            val me = api.me()
            userState.value = me
            needsRefresh = false
            if (me.familyId == null) {
                authState.value = SessionState.NEEDS_FAMILY
            } else {
                // Auth state is not set here because needsRefresh is only set true together with
                // READY.
                familyState.value = runCatching { api.myFamily() }.getOrNull()
            }
        } catch (_: ApiException.Unauthorized) {
            api.setToken(null)
            // The token is gone, so no further retries apply.
            needsRefresh = false
            authState.value = SessionState.LOGGED_OUT
        } catch (_: Exception) {
            // 仍是临时错误，保留 needsRefresh 等待下次重试
        }
    }

    // ── 登出 ──

    fun logout() {
        api.setToken(null)
        userState.value = null
        familyState.value = null
        authState.value = SessionState.LOGGED_OUT
    }
}

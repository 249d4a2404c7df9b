/*
 * Wraps the app's backend behind suspend functions for sign-in, categories, records, families,
 * speech parsing and monthly stats, plus one voice WebSocket. Every REST call goes through raw,
 * which builds the URL from the base address, attaches the bearer token, sends on the IO
 * dispatcher and turns failures into ApiException subtypes. The typed methods only encode a body,
 * call raw and decode the reply. The token lives in a volatile field and, encrypted with AES/GCM,
 * in preferences. It is restored in init and replaced through setToken, which login and register
 * call.
 */
package com.belvovex.suiyin.net

import android.content.Context
import android.util.Base64
import android.util.Log
import com.belvovex.suiyin.net.ApiException.Http as ApiHttpException
import com.belvovex.suiyin.net.ApiException.Offline as NetworkException
import com.belvovex.suiyin.net.ApiException.Unauthorized as UnauthorizedException
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.importer.KindCompanion
import app.importer.SpendCategory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import security.tokenSecretKey
import app.money.CurrencyFormatter

/**
 * 后端 REST 与语音 WebSocket 客户端；token 以 AES/GCM 加密后保存在 SharedPreferences。
 */
class SuiyinApiClient(private val appContext: Context) {

    /** The server address: the setting "api.baseUrl" in the "suiyin.settings" preferences, read on every call. */
    private val baseUrl get() = (appContext.getSharedPreferences("suiyin.settings", Context.MODE_PRIVATE).getString("api.baseUrl", null) ?: "https://api.example").toHttpUrl()
    /**
     * One client is shared by raw and openSpeechSocket; read and write time out after 30 seconds,
     * and the connect timeout keeps OkHttp's default.
     */
    private val http = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
    /**
     * Unknown response fields are ignored, null properties are left out of request bodies, and
     * properties still at their default value are written.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
    }

    /**
     * Volatile so a token written by setToken is seen by raw running on an IO thread.
     */
    @Volatile
    private var token: String? = null

    /**
     * Reflects only the in-memory token, so it is false after a failed restore even if preferences
     * still hold a value.
     */
    val hasToken: Boolean get() = token != null

    /**
     * Public because the public inline encode and decode are expanded at call sites and cannot
     * reach the private json.
     */
    val jsonFormat: Json get() = json

    init {
        // 启动时从加密存储恢复 token；解密失败则清除存储
        val stored = appContext.applicationContext.getSharedPreferences("suiyin.secure", Context.MODE_PRIVATE)
            .getString("access-token", null)
        // Assigned to token only once, after the try, so a failed decrypt leaves the client signed
        // out.
        var restored: String? = null
        if (stored != null) {
            try {
                // 存储格式：12 字节 IV + 密文
                val bytes = Base64.decode(stored, Base64.NO_WRAP)
                // Needs more than the 12-byte IV prefix; with 12 bytes or fewer nothing is
                // restored and the stored value is not removed.
                if (bytes.size > 12) {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    // A 128-bit tag, with the IV taken from the first 12 bytes of the stored blob.
                    cipher.init(Cipher.DECRYPT_MODE, tokenSecretKey(), GCMParameterSpec(128, bytes, 0, 12))
                    // GCM verifies the tag here, so a changed blob or a different key throws
                    // instead of yielding text.
                    restored = String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
                }
            } catch (e: Exception) {
                // Any failure lands here, including bad Base64 and a tag mismatch, and the stored
                // entry is dropped so the next start does not fail again.
                Log.w("TokenStore", "读取 token 失败，已清除", e)
                appContext.applicationContext.getSharedPreferences("suiyin.secure", Context.MODE_PRIVATE).edit()
                    .remove("access-token").apply()
            }
        }
        token = restored
    }

    /** 落盘同时更新内存态；null 表示登出，删除存储。 */
    fun setToken(token: String?) {
        // Memory is updated first, so if encryption fails the token still works until the process
        // ends but is not restored on the next start.
        this.token = token
        if (token != null) {
            try {
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // No IV is passed, so the cipher picks one, and cipher.iv reads it back for
                // storage.
                cipher.init(Cipher.ENCRYPT_MODE, tokenSecretKey())
                val encrypted = cipher.doFinal(token.toByteArray(Charsets.UTF_8))
                // IV followed by ciphertext with its tag appended, the layout init reads back by
                // splitting off the first 12 bytes.
                val combined = cipher.iv + encrypted
                appContext.applicationContext.getSharedPreferences("suiyin.secure", Context.MODE_PRIVATE).edit()
                    .putString("access-token", Base64.encodeToString(combined, Base64.NO_WRAP)).apply()
            } catch (e: Exception) {
                Log.e("TokenStore", "保存 token 失败", e)
            }
        } else {
            // A null token means sign-out, so the stored copy is deleted.
            appContext.applicationContext.getSharedPreferences("suiyin.secure", Context.MODE_PRIVATE).edit()
                .remove("access-token").apply()
        }
    }

    // ---------- 底层 ----------

    /** 组装请求 → 发送，返回响应体字符串（非 2xx 抛 [ApiHttpException]）。 */
    suspend fun raw(
        path: String,
        method: String,
        jsonBody: String?,
        query: Map<String, String> = emptyMap(),
        authorized: Boolean = true,
    ): String = withContext(Dispatchers.IO) {
        // The base address is read again for each request, so a changed setting applies to the
        // next call.
        val builder = baseUrl.newBuilder()
        // Leading and trailing slashes are dropped and each part becomes its own segment, so
        // "/records/5" gives the segments records and 5.
        path.trim('/').split('/').forEach { builder.addPathSegment(it) }
        query.forEach { (k, v) -> builder.addQueryParameter(k, v) }
        val url = builder.build()

        val req = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .apply {
                // Without a token an authorized call throws UnauthorizedException before anything
                // is sent; register, login and password reset pass false.
                if (authorized) {
                    header(
                        "Authorization",
                        "Bearer ${token ?: throw UnauthorizedException}",
                    )
                }
            }
            .apply {
                val media = "application/json".toMediaType()
                // GET sends no body and DELETE sends jsonBody only if given. POST and PATCH must
                // carry a body in OkHttp, so an empty one without a media type stands in when
                // jsonBody is null.
                when (method) {
                    "GET" -> get()
                    "DELETE" -> delete(jsonBody?.toRequestBody(media))
                    else -> method(method, jsonBody?.toRequestBody(media) ?: ByteArray(0).toRequestBody())
                }
            }
            .build()

        // Only I/O failures become NetworkException; other exceptions from the call propagate
        // unchanged.
        val resp = try {
            http.newCall(req).execute()
        } catch (e: IOException) {
            throw NetworkException()
        }
        // use closes the response; a missing body reads as an empty string.
        val text = resp.use { it.body?.string().orEmpty() }
        if (resp.isSuccessful) text
        else {
            // A 401 counts as lost authorization only on authorized calls; a 401 from login goes
            // through errorMessage, so the server's text reaches the user.
            if (resp.code == 401 && authorized) throw UnauthorizedException
            throw ApiHttpException(errorMessage(text, resp.code), resp.code)
        }
    }

    /** GET 请求并解码响应。 */
    private suspend inline fun <reified T> get(path: String, query: Map<String, String> = emptyMap()): T =
        decode(raw(path, "GET", null, query))

    /** POST 请求（body 可为空）并解码响应。 */
    private suspend inline fun <reified B, reified T> post(path: String, body: B?, authorized: Boolean = true): T {
        // A null body sends the empty POST body from raw.
        val text = if (body != null) raw(path, "POST", encode<B>(body), authorized = authorized)
        else raw(path, "POST", null, authorized = authorized)
        return decode(text)
    }

    /** PATCH 请求并解码响应。 */
    private suspend inline fun <reified B, reified T> patch(path: String, body: B): T =
        decode(raw(path, "PATCH", encode(body)))

    inline fun <reified B> encode(body: B): String =
        jsonFormat.encodeToString(kotlinx.serialization.serializer(), body)

    /**
     * Any parse or shape mismatch, including an empty success body decoded into a non-Unit type,
     * is rethrown as ApiException with the parser's message.
     */
    inline fun <reified T> decode(text: String): T =
        try {
            jsonFormat.decodeFromString(kotlinx.serialization.serializer(), text)
        } catch (e: Exception) {
            throw ApiException(e.message ?: "未知格式")
        }

    /** 从 `{"detail": ...}` 错误体提取可读消息。 */
    private fun errorMessage(text: String, code: Int): String =
        try {
            // For {"detail":"x"} the result is x; for {"detail":[{"msg":"a"},{"msg":"b"}]} it is
            // a；b. Anything else, including non-JSON, gives the fallback, e.g. 服务器错误（500） for code
            // 500.
            val detail = json.decodeFromString(JsonElement.serializer(), text)
                .let { it as? JsonObject }?.get("detail")
            when {
                detail is JsonPrimitive -> detail.content
                detail is JsonArray -> detail
                    .mapNotNull { ((it as? JsonObject)?.get("msg") as? JsonPrimitive)?.content }
                    .joinToString("；")
                    .ifEmpty { "服务器错误（$code）" }
                else -> "服务器错误（$code）"
            }
        } catch (_: Exception) {
            "服务器错误（$code）"
        }

    // ---------- 认证 ----------

    /** 注册并返回 token（字符串）。 */
    suspend fun register(email: String, password: String, nickname: String): String {
        // Sent without authorization; the returned token is stored at once, so later calls in this
        // client are authorized.
        val dto = decode<TokenDto>(
            raw("/auth/register", "POST",
                encode(RegisterBody(email, password, nickname)),
                authorized = false),
        )
        setToken(dto.accessToken)
        return dto.accessToken
    }

    /**
     * Same flow as register: an unauthenticated POST, then setToken with the returned token.
     */
    suspend fun login(email: String, password: String): String {
        val dto = decode<TokenDto>(
            raw("/auth/login", "POST", encode(LoginBody(email, password)),
                authorized = false),
        )
        setToken(dto.accessToken)
        return dto.accessToken
    }

    suspend fun me(): UserDto = decode(raw("/auth/me", "GET", null))

    /**
     * The response body is not read, so only a transport or HTTP failure signals an error.
     */
    suspend fun requestPasswordReset(email: String) {
        raw("/auth/password-reset/request", "POST",
            encode(PasswordResetRequestBody(email)),
            authorized = false)
    }

    /**
     * PATCH on the same path that me reads, decoding the updated user.
     */
    suspend fun updateNickname(nickname: String): UserDto =
        patch("/auth/me", ProfileUpdateBody(nickname))

    // ---------- 分类 ----------

    suspend fun listCategories(): List<SpendCategory> =
        decode<List<CategoryDto>>(raw("/categories", "GET", null))
            .map { SpendCategory(it.key, it.name, it.emoji, KindCompanion.kindFromText(it.kind), it.builtin, it.id) }

    /**
     * Named arguments keep kind, name and emoji in the right slots whatever CategoryCreateBody's
     * parameter order.
     */
    suspend fun createCategory(name: String, emoji: String, kind: String): CategoryDto =
        decode(raw("/categories", "POST", encode(CategoryCreateBody(kind = kind, name = name, emoji = emoji))))

    suspend fun updateCategory(id: Int, name: String, emoji: String): CategoryDto =
        patch("/categories/$id", CategoryUpdateBody(name, emoji))

    /**
     * The response body is ignored; a non-2xx status still throws from raw.
     */
    suspend fun deleteCategory(id: Int) {
        raw("/categories/$id", "DELETE", null)
    }

    // ---------- 记录 ----------

    suspend fun fetchRecords(since: Instant?): List<RecordDto> =
        decode(
            raw(
                "/records", "GET", null,
                query = buildMap {
                    // The instant is written in UTC with a trailing Z; a null since sends no query
                    // parameter at all.
                    since?.let { put("since", DateTimeFormatter.ISO_INSTANT.format(it)) }
                },
            ),
        )

    /** 按月拉取记录。 */
    suspend fun fetchRecords(month: String): List<RecordDto> =
        decode(raw("/records", "GET", null, query = mapOf("month" to month)))

    /**
     * Cents go through CurrencyFormatter.fromCents, and toPlainString keeps the decimal text free
     * of exponent notation.
     */
    suspend fun createRecord(
        kind: String, amountCents: Long, categoryKey: String, note: String, spentAt: LocalDate,
    ): RecordDto = decode(
        raw("/records", "POST",
            encode(RecordBody(kind, CurrencyFormatter.fromCents(amountCents).toPlainString(), categoryKey, note, spentAt))),
    )

    /**
     * Builds the same RecordBody as createRecord and sends it as a PATCH to the record's id.
     */
    suspend fun updateRecord(
        id: Int, kind: String, amountCents: Long, categoryKey: String, note: String, spentAt: LocalDate,
    ): RecordDto = patch(
        "/records/$id",
        RecordBody(kind, CurrencyFormatter.fromCents(amountCents).toPlainString(), categoryKey, note, spentAt),
    )

    suspend fun deleteRecord(id: Int) {
        raw("/records/$id", "DELETE", null)
    }

    // ---------- 家庭 ----------

    suspend fun myFamily(): FamilyDto = decode(raw("/families/me", "GET", null))

    /**
     * The reply is decoded as the resulting FamilyDto.
     */
    suspend fun createFamily(name: String): FamilyDto =
        decode(raw("/families", "POST", encode(FamilyCreateBody(name))))

    suspend fun joinFamily(inviteCode: String): FamilyDto =
        decode(raw("/families/join", "POST", encode(FamilyJoinBody(inviteCode))))

    /**
     * No body is given, so raw sends an empty POST body.
     */
    suspend fun leaveFamily() {
        raw("/families/leave", "POST", null)
    }

    suspend fun updateFamilyName(name: String): FamilyDto =
        patch("/families/me", FamilyUpdateBody(name))

    // ---------- 语句解析 ----------

    /** 文本 → 结构化记录草稿。 */
    suspend fun parseSpeech(text: String, date: LocalDate = LocalDate.now()): ParsedRecordDto =
        decode(
            raw("/records/parse", "POST", encode(ParseBody(text, date.toString()))),
        )

    // ---------- 设密 + 重置邀请码 ----------

    suspend fun setPassword(newPassword: String, currentPassword: String?): UserDto =
        decode(raw("/auth/set-password", "POST",
            encode(SetPasswordBody(newPassword, currentPassword))))

    /** 重置本家庭邀请码，返回新的 FamilyDto。 */
    suspend fun resetInviteCode(): FamilyDto =
        decode(raw("/families/me/invite-code", "POST", null))

    // ---------- 月度统计 ----------

    /** 某月分组统计。 */
    suspend fun monthlyStats(month: String, granularity: String = "day", member: Int? = null): MonthlyStatsDto =
        decode(
            raw("/stats/monthly", "GET", null, query = buildMap {
                // month and granularity are always sent; granularity defaults to day when the
                // caller omits it.
                put("month", month)
                put("granularity", granularity)
                // The member filter is added only when an id is given.
                member?.let { put("member", it.toString()) }
            }),
        )

    // ---------- 语音（WebSocket speech/stream） ----------

    /**
     * 建立带 Authorization 头的语音 WebSocket，服务端消息经 [listener] 回调。
     */
    fun openSpeechSocket(listener: WebSocketListener): WebSocket {
        // Checked before connecting, so a signed-out client throws here instead of opening a
        // socket.
        val currentToken = token ?: throw UnauthorizedException
        // speech and stream are appended after any path already in the base address.
        val url = baseUrl.newBuilder().apply {
            addPathSegment("speech"); addPathSegment("stream")
        }.build()
        val req = Request.Builder().url(url)
            .header("Authorization", "Bearer $currentToken")
            .build()
        // The handshake runs in the background; the returned WebSocket is how the caller sends
        // audio and closes the stream.
        return http.newWebSocket(req, listener)
    }

}

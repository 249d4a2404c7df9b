// Stand-in for the real Suiyin REST server (and host of the speech stand-in), used by tests and the AppRun start.
// In-memory, runs in-process on MockWebServer; every request is handled under one lock.
package stubs

import java.math.BigDecimal
import java.net.InetAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.serialization.json.*
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * Keeps users, tokens, families, categories and records in memory and answers each request on a
 * MockWebServer, with route running under one lock and any failure turned into a {"detail"} JSON
 * reply (a Fail keeps its code, other exceptions give 500). start has to run first, because it
 * installs the dispatcher and gives the base URL. Register, login and the reset request need no
 * token, while every other route looks up its user from the Bearer token and gives 401 when none
 * matches. All ids come from the one nextId counter, and stamp makes each record's updatedAt
 * strictly later than the last write, so a GET /records with since returns each change once, soft
 * deletions included. Test hooks sit in the same state: failOnce queues a one-time 503 for a
 * route, and the duringNextPull action runs after the GET /records reply is built, outside the
 * dispatch lock.
 */
class StubServer {
    private class Fail(val code: Int, msg: String) : Exception(msg)
    private class User(val id: Int, val email: String, var nickname: String, var salt: ByteArray, var hash: ByteArray?, var familyId: Int? = null)
    private class Family(val id: Int, var name: String, var code: String)
    private class Cat(val id: Int, val familyId: Int, val kind: String, var name: String, var emoji: String) { val key get() = "custom_$id" }
    private class Rec(val id: Int, val familyId: Int, val userId: Int, var kind: String, var cents: Long, var key: String,
                      var note: String, var spentAt: LocalDate, var updatedAt: Instant, var deleted: Boolean = false)
    private data class Builtin(val key: String, val name: String, val emoji: String, val kind: String)

    private val lock = Any()
    private val rnd = SecureRandom()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val families = mutableListOf<Family>()
    private val cats = mutableListOf<Cat>()
    private val recs = mutableListOf<Rec>()
    private val resets = mutableListOf<String>()
    private val utterances = ArrayDeque<String>()
    private val failures = mutableListOf<String>()
    private val statsQueries = mutableListOf<String>()
    private var pulls = 0
    private var duringPull: (() -> Unit)? = null
    private var nextId = 1
    private var lastWrite = Instant.EPOCH
    private val server = MockWebServer()

    /** Starts on 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:40123" (no trailing slash). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(lock) {
                try { route(request) } catch (e: Fail) { reply(e.code, err(e.message!!)) }
                catch (e: Exception) { reply(500, err("服务器内部错误：$e")) }
            }.also { if (request.method == "GET" && request.requestUrl?.encodedPath == "/records") takeDuringPull()?.invoke() }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}"
    }

    fun shutdown() = server.shutdown()

    /** Emails a reset mail "would be sent" to: only addresses of existing accounts (the endpoint answers 200 either way). */
    val passwordResetRequests: List<String> get() = synchronized(lock) { resets.toList() }

    /** How many times GET /records was asked so far (each sync pulls once). */
    val recordPulls: Int get() = synchronized(lock) { pulls }

    /** Makes [email]'s account one without a password yet, which the app offers "设置密码" to. */
    fun dropPassword(email: String) = synchronized(lock) { users.first { it.email == email }.hash = null }

    /** The query of each GET /stats/monthly so far, as sent (e.g. "month=2025-05&granularity=week"). */
    val statsRequests: List<String> get() = synchronized(lock) { statsQueries.toList() }

    /** Makes the next request to [route] (e.g. "GET /stats/monthly") fail with a 503, once. */
    fun failOnce(route: String) = synchronized(lock) { failures += route }

    /** Runs [action] once, while the next GET /records is answered: after its list is taken, before the reply goes out. */
    fun duringNextPull(action: () -> Unit) = synchronized(lock) { duringPull = action }

    private fun takeDuringPull() = synchronized(lock) { duringPull.also { duringPull = null } }

    /** Text the speech stand-in answers for the next utterance (FIFO; "" when nothing is queued). */
    fun queueUtterance(text: String) = synchronized(lock) { utterances.addLast(text) }


    internal fun takeUtterance(): String = synchronized(lock) { utterances.removeFirstOrNull() ?: "" }

    // ---------- routing ----------

    private fun route(req: RecordedRequest): MockResponse {
        val url = req.requestUrl!!
        val seg = url.pathSegments.filter { it.isNotEmpty() }
        val route = req.method + " /" + seg.joinToString("/")
        if (failures.remove(route)) throw Fail(503, "服务暂时不可用，请稍后再试")
        when (route) {
            "POST /auth/register" -> return register(body(req))
            "POST /auth/login" -> return login(body(req))
            "POST /auth/password-reset/request" -> {
                val email = need(body(req), "email").trim().lowercase()
                if (email.isEmpty()) throw Fail(422, "请填写邮箱")
                if (users.any { it.email == email }) resets += email
                return ok(JsonObject(emptyMap()))
            }
        }
        val u = req.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }
            ?: throw Fail(401, "登录已失效，请重新登录")
        val q = { k: String -> url.queryParameter(k) }
        return when (route) {
            "GET /speech/stream" -> MockResponse().withWebSocketUpgrade(SpeechStub(::takeUtterance))
            "GET /auth/me" -> ok(userJson(u))
            "PATCH /auth/me" -> { u.nickname = nonBlank(body(req), "nickname", "昵称"); ok(userJson(u)) }
            "POST /auth/set-password" -> setPassword(u, body(req))
            "POST /families" -> createFamily(u, body(req))
            "POST /families/join" -> joinFamily(u, body(req))
            "GET /families/me" -> ok(familyJson(familyOf(u) ?: throw Fail(404, "你还没有加入家庭")))
            "PATCH /families/me" -> { val f = needFamily(u); f.name = nonBlank(body(req), "name", "家庭名称"); ok(familyJson(f)) }
            "POST /families/me/invite-code" -> { val f = needFamily(u); f.code = newCode(); ok(familyJson(f)) }
            "POST /families/leave" -> { u.familyId = null; ok(JsonObject(emptyMap())) }
            "GET /categories" -> ok(JsonArray(builtins.map { catJson(it) } + familyCats(u).map { catJson(it) }))
            "POST /categories" -> createCat(u, body(req))
            "GET /records" -> { pulls++; listRecords(u, q("since"), q("month")) }
            "POST /records" -> {
                val f = needFamily(u)
                val r = Rec(nextId++, f.id, u.id, "", 0, "", "", LocalDate.MIN, Instant.EPOCH)
                fillRecord(r, f, body(req)); recs += r; ok(recJson(r))
            }
            "POST /records/parse" -> parse(u, body(req))
            "GET /stats/monthly" -> { statsQueries += url.encodedQuery ?: ""; stats(u, q("month"), q("granularity") ?: "day", q("member")) }
            else -> {
                val id = seg.getOrNull(1)?.toIntOrNull()
                if (seg.size != 2 || id == null) throw Fail(404, "没有这个接口")
                when ("${req.method} ${seg[0]}") {
                    "PATCH categories" -> {
                        val c = findCat(u, id); val b = body(req)
                        if (b["name"] != null) c.name = catName(b); c.emoji = b.str("emoji")?.trim() ?: c.emoji; ok(catJson(c))
                    }
                    "DELETE categories" -> { cats.remove(findCat(u, id)); ok(JsonObject(emptyMap())) }
                    "PATCH records" -> { val f = needFamily(u); val r = findRec(f, id); fillRecord(r, f, body(req)); ok(recJson(r)) }
                    "DELETE records" -> {
                        val r = findRec(needFamily(u), id)
                        r.deleted = true; r.updatedAt = stamp(); ok(JsonObject(emptyMap()))
                    }
                    else -> throw Fail(404, "没有这个接口")
                }
            }
        }
    }

    // ---------- accounts ----------

    private fun register(b: JsonObject): MockResponse {
        val email = need(b, "email").trim().lowercase()
        val nick = need(b, "nickname").trim()
        val pw = need(b, "password")
        if (email.isEmpty()) throw Fail(422, "请填写邮箱")
        if (nick.isEmpty()) throw Fail(422, "请填写昵称")
        if (pw.length < 8) throw Fail(422, "密码至少 8 位")
        if (users.any { it.email == email }) throw Fail(409, "这个邮箱已经注册过了")
        val salt = bytes(16)
        val u = User(nextId++, email, nick, salt, hash(pw, salt)); users += u
        return ok(buildJsonObject { put("access_token", newToken(u)) })
    }

    private fun login(b: JsonObject): MockResponse {
        val email = need(b, "email").trim().lowercase()
        val u = users.firstOrNull { it.email == email }
        if (u == null || !MessageDigest.isEqual(u.hash, hash(need(b, "password"), u.salt))) throw Fail(401, "邮箱或密码不对")
        return ok(buildJsonObject { put("access_token", newToken(u)) })
    }

    private fun setPassword(u: User, b: JsonObject): MockResponse {
        val pw = need(b, "new_password")
        if (pw.length < 8) throw Fail(422, "密码至少 8 位")
        if (u.hash != null) {
            val cur = b.str("current_password") ?: throw Fail(403, "请填写当前密码")
            if (!MessageDigest.isEqual(u.hash, hash(cur, u.salt))) throw Fail(403, "当前密码不对")
        }
        u.salt = bytes(16); u.hash = hash(pw, u.salt)
        return ok(userJson(u))
    }

    private fun newToken(u: User) = bytes(24).joinToString("") { "%02x".format(it) }.also { tokens[it] = u }
    private fun bytes(n: Int) = ByteArray(n).also { rnd.nextBytes(it) }
    private fun hash(pw: String, salt: ByteArray): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(PBEKeySpec(pw.toCharArray(), salt, 10_000, 256)).encoded

    // ---------- families ----------

    private fun createFamily(u: User, b: JsonObject): MockResponse {
        val name = nonBlank(b, "name", "家庭名称")
        if (u.familyId != null) throw Fail(409, "你已经在一个家庭里了")
        val f = Family(nextId++, name, newCode()); families += f
        u.familyId = f.id
        return ok(familyJson(f))
    }

    private fun joinFamily(u: User, b: JsonObject): MockResponse {
        val code = need(b, "invite_code").trim().uppercase()
        val f = families.firstOrNull { it.code == code } ?: throw Fail(404, "邀请码不对")
        if (u.familyId != null && u.familyId != f.id) throw Fail(409, "你已经在一个家庭里了，请先退出")
        u.familyId = f.id
        return ok(familyJson(f))
    }

    private fun newCode(): String {
        val abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789" // no 0/O/1/I
        while (true) {
            val c = (1..6).map { abc[rnd.nextInt(abc.length)] }.joinToString("")
            if (families.none { it.code == c }) return c
        }
    }

    private fun familyOf(u: User) = families.firstOrNull { it.id == u.familyId }
    private fun needFamily(u: User) = familyOf(u) ?: throw Fail(403, "请先创建或加入一个家庭")
    private fun members(f: Family) = users.filter { it.familyId == f.id }

    // ---------- categories ----------

    private val builtins = listOf(
        Builtin("food", "餐饮", "🍜", "expense"), Builtin("grocery", "买菜", "🥬", "expense"),
        Builtin("transport", "交通", "🚇", "expense"), Builtin("shopping", "购物", "🛍️", "expense"),
        Builtin("housing", "居住", "🏠", "expense"), Builtin("fun", "娱乐", "🎮", "expense"),
        Builtin("medical", "医疗", "💊", "expense"), Builtin("gift", "人情", "🧧", "expense"),
        Builtin("hardware", "硬件设备", "💻", "expense"), Builtin("subscription", "软件订阅", "🔑", "expense"),
        Builtin("carcare", "汽车维护", "🚗", "expense"), Builtin("other", "其他", "☁️", "expense"),
        Builtin("salary", "工资", "💰", "income"), Builtin("bonus", "奖金", "🎉", "income"),
        Builtin("redpacket", "红包", "🧧", "income"), Builtin("invest", "理财", "📈", "income"),
        Builtin("refund", "退款", "↩️", "income"), Builtin("other_income", "其他", "☁️", "income"),
    )

    private fun familyCats(u: User) = cats.filter { it.familyId == u.familyId }
    private fun findCat(u: User, id: Int) = cats.firstOrNull { it.id == id && it.familyId == u.familyId } ?: throw Fail(404, "没有这个分类")
    private fun catJson(c: Builtin) = buildJsonObject {
        put("key", c.key); put("name", c.name); put("emoji", c.emoji); put("kind", c.kind); put("builtin", true)
    }
    private fun catJson(c: Cat) = buildJsonObject {
        put("id", c.id); put("key", c.key); put("name", c.name); put("emoji", c.emoji); put("kind", c.kind); put("builtin", false)
    }
    private fun catName(b: JsonObject) = nonBlank(b, "name", "分类名称").also { if (it.length > 10) throw Fail(422, "分类名称最多 10 个字") }

    private fun createCat(u: User, b: JsonObject): MockResponse {
        val f = needFamily(u)
        val kind = kindOf(b)
        val c = Cat(nextId++, f.id, kind, catName(b), b.str("emoji")?.trim() ?: ""); cats += c
        return ok(catJson(c))
    }

    // ---------- records ----------

    private fun findRec(f: Family, id: Int) = recs.firstOrNull { it.id == id && it.familyId == f.id && !it.deleted } ?: throw Fail(404, "没有这条记录")

    private fun fillRecord(r: Rec, f: Family, b: JsonObject) {
        val kind = kindOf(b)
        val amount = need(b, "amount").trim().toBigDecimalOrNull() ?: throw Fail(422, "金额格式不对")
        if (amount.signum() <= 0 || amount > BigDecimal(99999999)) throw Fail(422, "金额必须大于 0 且不超过 99999999")
        val cents = try { amount.movePointRight(2).longValueExact() } catch (e: ArithmeticException) { throw Fail(422, "金额最多两位小数") }
        val key = need(b, "category_key")
        if (builtins.none { it.key == key } && cats.none { it.key == key && it.familyId == f.id }) throw Fail(422, "没有这个分类：$key")
        val note = b.str("note") ?: ""
        if (note.length > 100) throw Fail(422, "备注最多 100 个字")
        val day = date(need(b, "spent_at"))
        r.kind = kind; r.cents = cents; r.key = key; r.note = note; r.spentAt = day; r.updatedAt = stamp()
    }

    private fun stamp(): Instant {
        val now = Instant.now().truncatedTo(ChronoUnit.MILLIS)
        lastWrite = if (now > lastWrite) now else lastWrite.plusMillis(1)
        return lastWrite
    }

    private fun listRecords(u: User, since: String?, month: String?): MockResponse {
        val f = needFamily(u)
        val mine = recs.filter { it.familyId == f.id }
        val list = when {
            since != null -> {
                val t = try { Instant.parse(since) } catch (e: Exception) { throw Fail(422, "since 格式不对") }
                mine.filter { it.updatedAt > t }.sortedBy { it.updatedAt }
            }
            month != null -> { val m = month(month); mine.filter { !it.deleted && YearMonth.from(it.spentAt) == m } }
            else -> mine.filter { !it.deleted }
        }
        return ok(JsonArray(list.map { recJson(it) }))
    }

    private fun recJson(r: Rec) = buildJsonObject {
        put("id", r.id); put("kind", r.kind); put("amount", yuan(r.cents)); put("category_key", r.key); put("note", r.note)
        put("spent_at", r.spentAt.toString()); put("user_id", r.userId)
        put("nickname", users.first { it.id == r.userId }.nickname)
        put("updated_at", r.updatedAt.toString()); put("deleted", r.deleted)
    }

    private fun yuan(cents: Long) = BigDecimal.valueOf(cents, 2).toPlainString()

    // ---------- parse ----------

    /** Everyday words that name a built-in category beside its own name ("午饭" is 餐饮). */
    private val categoryWords = mapOf(
        "food" to listOf("饭", "餐", "吃", "咖啡", "奶茶", "外卖"), "grocery" to listOf("菜", "水果", "超市"),
        "transport" to listOf("地铁", "公交", "打车", "加油"), "housing" to listOf("房租", "水电", "物业"),
        "medical" to listOf("药", "医院", "看病"), "fun" to listOf("电影", "游戏"),
    )
    private val incomeWords = listOf("工资", "收入", "奖金", "退款", "报销", "理财收益", "收到", "进账", "利息", "薪水")

    private fun parse(u: User, b: JsonObject): MockResponse {
        val text = need(b, "text")
        val today = b.str("today")?.let { date(it) } ?: LocalDate.now()
        val m = Regex("""(\d+(?:\.\d+)?)\s*(?:块钱|块|元)?""").find(text)
        val income = incomeWords.any { it in text } || ("红包" in text && "收" in text)
        val all = builtins.map { Triple(it.key, it.name, it.kind) } + familyCats(u).map { Triple(it.key, it.name, it.kind) }
        val hits = all.filter { (k, n, _) -> (n in text || text.contains(k, ignoreCase = true) || categoryWords[k].orEmpty().any { it in text }) && !(k == "redpacket" && !income) }
        val kind = if (income || hits.firstOrNull()?.third == "income") "income" else "expense"
        val cat = hits.firstOrNull { it.third == kind }
        val back = when { "大前天" in text -> 3L; "前天" in text -> 2L; "昨天" in text -> 1L; else -> 0L }
        return ok(buildJsonObject {
            put("kind", kind)
            put("amount", m?.let { BigDecimal(it.groupValues[1]).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() })
            put("category_key", cat?.first ?: if (kind == "income") "other_income" else "other")
            put("spent_at", today.minusDays(back).toString())
            put("note", (if (m == null) text else text.removeRange(m.range)).trim())
            put("complete", m != null && cat != null)
        })
    }

    // ---------- stats ----------

    private fun stats(u: User, monthText: String?, gran: String, memberText: String?): MockResponse {
        val f = needFamily(u)
        val ym = month(monthText ?: throw Fail(422, "缺少 month"))
        val member = memberText?.let { it.toIntOrNull() ?: throw Fail(422, "member 格式不对") }
        if (gran !in listOf("day", "week", "month")) throw Fail(422, "不支持的粒度：$gran")
        val from = if (gran == "month") LocalDate.of(ym.year, 1, 1) else ym.atDay(1)
        val to = if (gran == "month") LocalDate.of(ym.year, 12, 31) else ym.atEndOfMonth()
        val inPeriod = recs.filter { it.familyId == f.id && !it.deleted && it.spentAt in from..to }
        val list = inPeriod.filter { member == null || it.userId == member }
        fun sum(rs: List<Rec>, kind: String) = rs.filter { it.kind == kind }.sumOf { it.cents }
        val exp = sum(list, "expense"); val inc = sum(list, "income")
        fun byCat(kind: String, total: Long) = JsonArray(list.filter { it.kind == kind }.groupBy { it.key }
            .map { (k, rs) -> k to rs.sumOf { it.cents } }.sortedByDescending { it.second }
            .map { (k, t) -> buildJsonObject { put("category_key", k); put("total", t.toString()); put("ratio", if (total == 0L) 0.0 else t.toDouble() / total) } })
        val buckets: List<Triple<String, String, (LocalDate) -> Boolean>> = when (gran) {
            "day" -> (1..ym.lengthOfMonth()).map { d -> val day = ym.atDay(d); Triple(day.toString(), "${d}日") { x: LocalDate -> x == day } }
            "week" -> (0 until (ym.lengthOfMonth() + 6) / 7).map { w -> Triple("$ym-W${w + 1}", "第${w + 1}周") { x: LocalDate -> (x.dayOfMonth - 1) / 7 == w } }
            else -> (1..12).map { mo -> val m = YearMonth.of(ym.year, mo); Triple(m.toString(), "${mo}月") { x: LocalDate -> YearMonth.from(x) == m } }
        }
        return ok(buildJsonObject {
            put("month", ym.toString())
            put("expense_total", exp.toString()); put("income_total", inc.toString()); put("balance", (inc - exp).toString())
            put("count", list.size)
            put("by_category", byCat("expense", exp)); put("income_by_category", byCat("income", inc))
            put("by_member", JsonArray(members(f).map { m ->
                buildJsonObject { put("user_id", m.id); put("nickname", m.nickname); put("total", sum(inPeriod.filter { it.userId == m.id }, "expense").toString()) }
            }))
            put("trend", JsonArray(buckets.map { (key, label, hit) ->
                val rs = list.filter { hit(it.spentAt) }
                buildJsonObject { put("bucket", key); put("label", label); put("expense", sum(rs, "expense").toString()); put("income", sum(rs, "income").toString()) }
            }))
            put("member_filter", member)
        })
    }

    // ---------- helpers ----------

    private fun userJson(u: User) = buildJsonObject {
        put("id", u.id); put("email", u.email); put("nickname", u.nickname); put("family_id", u.familyId); put("has_password", u.hash != null)
    }
    private fun familyJson(f: Family) = buildJsonObject {
        put("id", f.id); put("name", f.name); put("invite_code", f.code); put("members", JsonArray(members(f).map { userJson(it) }))
    }

    private fun body(req: RecordedRequest): JsonObject =
        try { Json.parseToJsonElement(req.body.readUtf8()) as JsonObject } catch (e: Exception) { throw Fail(422, "请求体不是 JSON 对象") }
    private fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    private fun need(b: JsonObject, k: String) = b.str(k) ?: throw Fail(422, "缺少字段 $k")
    private fun nonBlank(b: JsonObject, k: String, what: String) = need(b, k).trim().ifEmpty { throw Fail(422, "${what}不能为空") }
    private fun kindOf(b: JsonObject) = need(b, "kind").also { if (it != "expense" && it != "income") throw Fail(422, "kind 只能是 expense 或 income") }
    private fun date(s: String) = try { LocalDate.parse(s) } catch (e: Exception) { throw Fail(422, "日期格式不对：$s") }
    private fun month(s: String) = try { YearMonth.parse(s) } catch (e: Exception) { throw Fail(422, "月份格式不对：$s") }
    private fun err(msg: String) = buildJsonObject { put("detail", msg) }
    private fun ok(e: JsonElement) = reply(200, e)
    private fun reply(code: Int, e: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(e.toString())
}

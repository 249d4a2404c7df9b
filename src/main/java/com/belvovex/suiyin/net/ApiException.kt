package com.belvovex.suiyin.net

/** Every error of [SuiyinApiClient]; the message is shown to the user as it is. */
open class ApiException(message: String) : Exception(message) {

    /** 401 on an authorized call, or no token: the user has to log in again. */
    object Unauthorized : ApiException("登录已失效，请重新登录")

    /** A non-2xx answer with the server's detail message. */
    class Http(message: String, val status: Int) : ApiException(message)

    /** The server could not be reached. */
    class Offline : ApiException("网络连不上，检查下网络")

    /** The server refused the request itself (4xx), so sending it again would be refused again. */
    fun isPermanentRejection(): Boolean =
        this is Http && status in 400..499 && status != 401 && status != 408 && status != 429
}

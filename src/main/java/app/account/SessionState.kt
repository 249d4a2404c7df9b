package app.account

/** Where the signed-in session stands; the root screen follows it. */
enum class SessionState { LOADING, LOGGED_OUT, NEEDS_FAMILY, READY }

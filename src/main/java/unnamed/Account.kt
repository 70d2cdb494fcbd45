package unnamed

/**
 * One signed-in account: its user id, login, access and refresh tokens and the access token's
 * expiry in epoch milliseconds. The token fields change on refresh; AccountManager hands out
 * copies, so a change shows only once the copy is saved.
 */
data class Account(
    val uid: String,
    val login: String,
    var token: String,
    var refresh: String,
    var expiry: Long,
)

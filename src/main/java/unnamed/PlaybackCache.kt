/*
 * Keeps per-account web auth tokens in SecureStorage, each as JSON with token, login and uid under
 * the key prefixTwitchWeb(accountId). It keeps the TwitchCookies auth cookie in line with the
 * current account's entry. Saving and removing both bump revision, and saveToken then calls
 * applyToken to push the change to the cookie. When there is no current login, the entry is stored
 * under "anon". Construction launches Connector and LoginTask on App.scope.
 */
package unnamed

import com.jalnonex.plus.App
import org.json.JSONObject

class PlaybackCache {
    @JvmField
    val revision = Counter(0)

    init {
        val scope = App.scope
        CoroutineLauncher.launch(scope, null, Connector(this, null, 29), 3)
        CoroutineLauncher.launch(scope, null, LoginTask(this, null, 7), 3)
    }

    /** Stores the cookie token for its account when that account has no token yet. */
    suspend fun importCookieToken() {
        // Returns early when there is no cookie token, when there are no accounts, when an account
        // already stores this exact token, when the user lookup fails, or when the looked-up uid
        // is not one of the accounts.
        val token = TwitchCookies.getAuthToken() ?: return

        val accounts = AccountManager.shared.getAccounts()
        if (accounts.isEmpty()) {
            return
        }

        if (accounts.any { storedToken(it.uid) == token }) {
            return
        }

        val user = AccountManager.client.fetchUser(token) as Pair<*, *>? ?: return
        val uid = user.second

        if (accounts.isEmpty() || !accounts.any { it.uid == uid }) {
            return
        }

        if (storedToken(uid as String) == null) {
            saveToken(token, true)
        }
    }

    /**
     * The site sign-in's end (CapturedCallback): the auth-token cookie the site set is validated
     * and kept as the active account's token, whichever user it belongs to; false without one.
     */
    suspend fun keepSiteToken(): Boolean = TwitchCookies.getAuthToken()?.let { saveToken(it, false) } ?: false

    suspend fun saveToken(token: String, useUserId: Boolean): Boolean {
        // A failed lookup stores nothing and returns false; the pair is read as login first, uid
        // second.
        val user = AccountManager.client.fetchUser(token) as Pair<*, *>? ?: return false

        val login = user.first
        val uid = user.second
        // With useUserId the entry goes under the token owner's uid; otherwise it goes under the
        // current account, which may belong to a different user.
        val accountId = if (useUserId) uid as String else currentAccountId()
        SecureStorage.INSTANCE.saveJson(
            SteeringManifestParser.prefixTwitchWeb(accountId),
            JSONObject(
                mapOf(
                    "token" to token,
                    "login" to login,
                    "uid" to uid,
                ),
            ),
        )
        this.revision.set(this.revision.get() + 1)
        applyToken()
        login.toString()
        return true
    }

    fun removeToken(accountId: String) {
        val storage = SecureStorage.INSTANCE
        val obj = storage.loadJson(SteeringManifestParser.prefixTwitchWeb(accountId))
        val token: String? = if (obj != null) Json.stringOrNull("token", obj) else null
        // The entry's bytes are replaced with null, and the cookie is cleared only when it still
        // holds the token that entry had.
        storage.saveBytes(SteeringManifestParser.prefixTwitchWeb(accountId), null)
        if (token != null && TwitchCookies.getAuthToken() == token) {
            TwitchCookies.setAuthToken(null)
        }
        this.revision.set(this.revision.get() + 1)
    }

    /** Puts the current account's token into the cookies, or clears a cookie token that belongs elsewhere. */
    fun applyToken() {
        this.revision.get()
        val accountId = currentAccountId()
        val obj = SecureStorage.INSTANCE.loadJson(SteeringManifestParser.prefixTwitchWeb(accountId))
        var token: String? = null
        if (obj != null) {
            token = Json.stringOrNull("token", obj)
        }
        // Empty tokens count as missing, the same rule storedToken applies.
        if (token == null || token.length <= 0) {
            token = null
        }
        val cookieToken = TwitchCookies.getAuthToken()
        if (token != null) {
            if (cookieToken != token) {
                TwitchCookies.setAuthToken(token)
                return
            }
        } else {
            // Without a stored token for the current account, the cookie is cleared when another
            // account's entry holds it, or when a login is active and the anon entry holds it.
            // Otherwise it is left alone; for example, a cookie that no entry knows stays set.
            if (cookieToken != null) {
                val activeId = AccountManager.shared.getCurrentLogin()
                val accounts = AccountManager.shared.getAccounts()
                var found = false
                for (account in accounts) {
                    val id = account.uid
                    if (id != activeId && storedToken(id) == cookieToken) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    if (activeId == null || storedToken("anon") != cookieToken) {
                        return
                    }
                }
                TwitchCookies.setAuthToken(null)
            }
        }
    }

    companion object {
        @JvmField
        val userLookup = SteeringManifestParser(28)

        @JvmField
        val httpSettings = HttpSettings(ResourceFactory(17.toByte()))

        @JvmStatic
        fun currentAccountId(): String {
            val id = AccountManager.shared.getCurrentLogin()
            return id ?: "anon"
        }

        @JvmStatic
        fun storedToken(accountId: String): String? {
            val obj = SecureStorage.INSTANCE.loadJson(SteeringManifestParser.prefixTwitchWeb(accountId))
            if (obj != null) {
                val token = Json.stringOrNull("token", obj)
                if (token != null && token.length > 0) {
                    return token
                }
            }
            return null
        }
    }
}

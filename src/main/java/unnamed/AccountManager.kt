/*
 * Keeps the app's list of Twitch accounts and which one is current, loading both at construction
 * from settings and secure storage and writing each change back. New accounts arrive through the
 * OAuth device flow: BeginLogin bumps a generation counter and starts startDeviceLogin, which gets
 * a device code, shows it through loginState and the login browser, then polls the token endpoint.
 * getAccessToken and refreshCurrentToken keep tokens fresh, and concurrent callers share one
 * refreshAccount run that validates the token, then refreshes or clears it. accounts and
 * currentAccount are Compose state, and activeLogin must be recomputed through updateActiveLogin
 * after either changes.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.jalnonex.plus.App
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

open class AccountManager {
    private val accounts = mutableStateOf<List<Account>>(emptyList())
    private val currentAccount = mutableStateOf<String?>(null)
    val loginState = mutableStateOf<LoginState>(LoginIdle)
    /**
     * Incremented by each BeginLogin; a running startDeviceLogin compares its captured value with
     * this one and stops once they differ, so only the newest login attempt changes loginState.
     */
    var generation = 0
    /**
     * Non-null only while refreshCurrentToken is running a refresh; callers arriving meanwhile
     * await it instead of starting a second one.
     */
    private var refreshDeferred: CompletableDeferred<Boolean>? = null
    /**
     * Holds the current account's uid, or null when no account is selected, the selected one is
     * not in the list, or its token is empty.
     */
    @JvmField val activeLogin = MutableStateFlow<String?>(null)

    /** The active login as a flow, as the mirror's account watch reads it. */
    val stateFlow: kotlinx.coroutines.flow.StateFlow<String?> get() = activeLogin
    companion object {
        val client = DeviceAuthClient(TOKEN_URL)
        /**
         * Created on first use as an AuthManager, and returned by both get() and instance().
         */
        val shared: AccountManager by lazy { AuthManager() }
        /** The values EventHelper.fetchCachedValues got last: the login, when (ms), and the map by id. */
        @JvmField
        var provider: PendingError? = null
        const val CLIENT_ID = "YOUR_TWITCH_CLIENT_ID"
        private const val SCOPES = "channel:moderate channel:read:redemptions chat:edit chat:read whispers:read channel:edit:commercial clips:edit channel:manage:broadcast user:read:blocked_users user:manage:blocked_users moderator:manage:automod channel:manage:raids channel:manage:polls channel:read:polls channel:manage:predictions channel:read:predictions moderator:manage:announcements user:manage:whispers moderator:manage:banned_users moderator:manage:chat_messages user:manage:chat_color moderator:manage:chat_settings channel:manage:moderators channel:manage:vips moderator:read:chatters moderator:manage:shield_mode moderator:manage:shoutouts user:read:moderated_channels user:read:chat user:write:chat user:read:emotes moderator:manage:warnings user:read:follows moderator:manage:blocked_terms moderator:manage:unban_requests moderator:read:moderators moderator:read:vips moderator:read:followers moderator:read:suspicious_users moderator:manage:suspicious_users"
        private const val DEVICE_URL = "https://id.twitch.tv/oauth2/device"
        private const val ACTIVATE_URL = "https://www.twitch.tv/activate"
        private const val TOKEN_URL = "https://id.twitch.tv/oauth2/token"
        private const val ACCOUNTS_KEY = "accounts"
        private const val CURRENT_KEY = "currentAccount"
        /**
         * Storage key for one account's JSON; init, saveAccount and removeAccount must all build
         * it the same way.
         */
        private fun accountKey(uid: String) = "twitch.$uid"

        /** The shared account manager. */
        fun get(): AccountManager = shared

        /** The shared manager, as the mirror's retry loop names it. */
        @JvmStatic
        fun instance(): AccountManager = shared
    }

    init {
        val loadedAccounts = buildList {
            // The settings list fixes the order of accounts; ids whose stored JSON is missing or
            // lacks uid or login are dropped silently.
            val uids = AppSettings.getList(ACCOUNTS_KEY) as List<String>
            // Expiry is stored as seconds, possibly fractional, and is turned into milliseconds
            // here: a stored 12.5 becomes 12500, and a missing value becomes 0, so the first
            // getAccessToken refreshes that token.
            uids.forEach { uid ->
                val account = (SecureStorage.INSTANCE.loadJson(accountKey(uid)))?.let { json ->
                    JsonUtils.getString("uid", json)?.let { u ->
                        JsonUtils.getString("login", json)?.let { l ->
                            Account(
                                uid = u,
                                login = l,
                                token = JsonUtils.getString("token", json).orEmpty(),
                                refresh = JsonUtils.getString("refresh", json).orEmpty(),
                                expiry = ((JsonUtils.getDouble("expiry", json) ?: 0.0) * 1000).toLong(),
                            )
                        }
                    }
                }
                if (account != null) add(account)
            }
        }
        accounts.value = loadedAccounts
        // The current id is read separately from the list, so it can name an account that failed
        // to load; findCurrentAccount then finds nothing and activeLogin stays null.
        currentAccount.value = AppSettings.getString(CURRENT_KEY)

        // Must run after both values are set, or activeLogin keeps its initial null.
        updateActiveLogin()
    }

    /** The signed-in account's id, or null with nobody signed in. */
    fun currentAccount(): String? = currentAccount.value

    /** Refreshes the signed-in account's token (refreshCurrentToken). */
    suspend fun refresh() = refreshCurrentToken()

    fun getAccounts(): List<Account> = accounts.value

    fun getCurrentLogin(): String? {
        return currentAccount.value
    }

    fun findAccount(uid: String): Account? {
        val account = getAccounts().find { it.uid == uid } ?: return null

        // Returns a copy, so changing its token, refresh or expiry leaves the list untouched until
        // the copy goes through saveAccount; refreshAccount relies on this.
        return account.copy()
    }

    fun findCurrentAccount(): Account? {
        // An account with an empty token counts as signed out, so a cleared account yields null
        // here even while it stays selected.
        return getAccounts().find { it.uid == getCurrentLogin() && it.token.isNotEmpty() }
    }

    suspend fun getAccessToken(): String? {
        val account = findCurrentAccount() ?: return null

        // The token is reused while more than five minutes remain; with expiry four minutes away
        // it refreshes first and re-reads the account, so a refresh that cleared the token yields
        // null.
        if (account.expiry - System.currentTimeMillis() > 5 * 60 * 1000) {
            return account.token
        }

        refreshCurrentToken()
        return findCurrentAccount()?.token
    }

    fun getActiveLogin(): String? {
        return activeLogin.value
    }

    fun setLoginState(state: LoginState) {
        loginState.value = state
    }

    fun BeginLogin() {
        // Incrementing here invalidates any login still polling; the captured value identifies
        // this attempt.
        generation++
        val current = generation
        setLoginState(LoginStarting)
        App.scope.launch {
            startDeviceLogin(current)
        }
    }

    fun setCurrentAccount(uid: String?) {
        // The same id is a no-op: settings are not rewritten and activeLogin is not recomputed.
        if (uid == getCurrentLogin()) return

        currentAccount.value = uid
        AppSettings.putString(CURRENT_KEY, uid)
        updateActiveLogin()
    }

    suspend fun refreshCurrentToken(): Boolean {
        // Callers arriving while a refresh is running wait for its result.
        refreshDeferred?.let { return it.await() }

        val account = findCurrentAccount() ?: return false
        val uid = account.uid
        val deferred = CompletableDeferred<Boolean>()
        // Published before refreshAccount suspends, so a caller arriving during the network calls
        // finds it.
        refreshDeferred = deferred
        try {
            val result = refreshAccount(account, uid)
            // Cleared before completion, so a call made after this result starts a new refresh.
            refreshDeferred = null
            deferred.complete(result)
            return result
        } finally {
            if (refreshDeferred === deferred) refreshDeferred = null
            // After a normal return this does nothing, since a CompletableDeferred completes only
            // once; it matters when refreshAccount throws or is cancelled, so waiters get false
            // instead of waiting forever.
            deferred.complete(false)
        }
    }

    suspend fun startDeviceLogin(currentGeneration: Int) {
        val response = client.postForm(DEVICE_URL, mapOf(
            "client_id" to CLIENT_ID,
            "scopes" to SCOPES,
        ))

        val json = response.json
        val deviceCode = json?.let { JsonUtils.getString("device_code", it) }
        val userCode = json?.let { JsonUtils.getString("user_code", it) }

        // Both device_code and user_code are required; without them the attempt ends, with an
        // error state only if it is still the current one.
        if (json == null || deviceCode == null || userCode == null) {
            if (currentGeneration == generation) {
                setLoginState(LoginError(LocalizedFormat.get("Twitch не ответил. Попробуйте ещё раз.")))
            }
            return
        }

        // A superseded attempt stops here before touching loginState or the browser.
        if (currentGeneration != generation) return

        val verificationUrl = JsonUtils.getString("verification_uri", json) ?: ACTIVATE_URL
        // When the verification URL parses and has no device-code parameter, public=true and the
        // user code are appended so the page opens with the code filled in; an unparseable URL is
        // used as given.
        val verificationWebUrl = verificationUrl.toHttpUrlOrNull()?.let { url ->
            if (url.queryParameter("device-code") == null) {
                url.newBuilder()
                    .addQueryParameter("public", "true")
                    .addQueryParameter("device-code", userCode)
                    .build()
                    .toString()
            } else {
                verificationUrl
            }
        } ?: verificationUrl

        // The poll interval is never below five seconds, and the code lifetime defaults to 1800
        // seconds when expires_in is missing.
        var interval = maxOf(5, JsonUtils.getInt("interval", json) ?: 5)
        val deadline = System.currentTimeMillis() + (JsonUtils.getInt("expires_in", json) ?: 1800) * 1000L

        setLoginState(LoginPrompt(code = userCode, url = verificationWebUrl))
        LoginBrowser.shared.open(verificationWebUrl)

        // Poll the token endpoint until the user confirms, the code expires or a new login starts.
        while (currentGeneration == generation && System.currentTimeMillis() < deadline) {
            delay(interval * 1000L)
            // Checked again after the sleep, because a new login may have started during it.
            if (currentGeneration != generation) return

            val tokenResponse = client.postForm(TOKEN_URL, mapOf(
                "client_id" to CLIENT_ID,
                "device_code" to deviceCode,
                "grant_type" to "urn:ietf:params:oauth:grant-type:device_code",
            ))
            val tokenJson = tokenResponse.json
            val accessToken = if (tokenJson != null) JsonUtils.getString("access_token", tokenJson) else null

            if (tokenJson != null && !accessToken.isNullOrEmpty()) {
                val refreshToken = JsonUtils.getString("refresh_token", tokenJson) ?: ""
                // Token lifetime defaults to 14400 seconds; expiry is kept in milliseconds.
                val expiry = System.currentTimeMillis() + (JsonUtils.getInt("expires_in", tokenJson) ?: 14400) * 1000L
                val user = client.fetchUser(accessToken)
                if (user != null && currentGeneration == generation) {
                    LoginBrowser.shared.close()
                    // fetchUser's pair is read as login first and uid second.
                    val uid = user.second
                    // Saving before setCurrentAccount puts the new account in the list with a
                    // token, so activeLogin picks up its uid.
                    saveAccount(Account(uid, user.first, accessToken, refreshToken, expiry))
                    setCurrentAccount(uid)
                    setLoginState(LoginSuccess)
                    return
                }
                if (currentGeneration == generation) {
                    setLoginState(LoginError(LocalizedFormat.get("Вход выполнен, но не удалось узнать аккаунт. Попробуйте ещё раз.")))
                }
                return
            }

            // The message field is preferred over error; a response without JSON gives an empty
            // string.
            val error = tokenJson?.let {
                JsonUtils.getString("message", it) ?: JsonUtils.getString("error", it)
            } ?: ""

            if (currentGeneration != generation) return

            if (error.contains("slow_down")) {
                // Each slow_down lengthens the wait by five seconds, e.g. 5, then 10, then 15, for
                // the rest of this attempt; any other error, including an empty one, keeps polling
                // at the same interval.
                interval += 5
            } else if (error.contains("access_denied")) {
                LoginBrowser.shared.close()
                setLoginState(LoginError(LocalizedFormat.get("Вход отклонён на странице Twitch.")))
                return
            } else if (error.contains("expired_token")) {
                LoginBrowser.shared.close()
                setLoginState(LoginError(LocalizedFormat.get("Код устарел — начните заново.")))
                return
            }
        }

        // Reached when the deadline passes or the generation changed; only the current attempt
        // reports the timeout.
        if (currentGeneration == generation) {
            LoginBrowser.shared.close()
            setLoginState(LoginError(LocalizedFormat.get("Время ожидания вышло — начните заново.")))
        }
    }

    suspend fun refreshAccount(account: Account, uid: String): Boolean {
        // Validation comes first: while the token is accepted only its expiry is adjusted and no
        // refresh grant is sent.
        when (val status = client.validateToken(account.token)) {
            is TokenValid -> {
                val stored = findAccount(uid) ?: return false
                // The stored token was replaced while validating, so this result is stale and
                // nothing is saved.
                if (stored.token != account.token) return false
                val expiresIn = status.expiresIn
                // The validated lifetime is clamped to 600–3600 seconds: 120 becomes 600, 7200
                // becomes 3600, and zero or less gives 3600.
                val seconds = if (expiresIn > 0.0) minOf(maxOf(expiresIn, 600.0), 3600.0) else 3600.0
                stored.expiry = System.currentTimeMillis() + (seconds * 1000.0).toLong()
                saveAccount(stored)
                return true
            }
            TokenUnverified -> {
                val stored = findAccount(uid) ?: return false
                if (stored.token != account.token) return false
                // For TokenUnverified the token is kept and given another ten minutes.
                stored.expiry = System.currentTimeMillis() + 600000L
                saveAccount(stored)
                return true
            }
            // Only TokenInvalid falls through to the refresh grant below.
            TokenInvalid -> Unit
        }

        // Without a refresh token the tokens are cleared, leaving the account listed but signed
        // out for findCurrentAccount.
        if (account.refresh.isEmpty()) {
            val stored = findAccount(uid) ?: return false
            stored.token = ""
            stored.refresh = ""
            saveAccount(stored)
            return false
        }

        var attempt = 0
        // Up to three requests with a 1.5 s pause between them and none after the last; three
        // retryable failures return false and leave the tokens in place.
        while (attempt < 3) {
            val response = client.postForm(TOKEN_URL, mapOf(
                "client_id" to CLIENT_ID,
                "grant_type" to "refresh_token",
                "refresh_token" to account.refresh,
            ))
            val json = response.json
            val newAccess = if (json != null) JsonUtils.getString("access_token", json) else null
            if (json != null && !newAccess.isNullOrEmpty()) {
                val stored = findAccount(uid) ?: return false
                stored.token = newAccess
                val newRefresh = JsonUtils.getString("refresh_token", json)
                // A missing or empty refresh_token keeps the old one.
                if (!newRefresh.isNullOrEmpty()) {
                    stored.refresh = newRefresh
                }
                stored.expiry = System.currentTimeMillis() + (JsonUtils.getInt("expires_in", json) ?: 14400) * 1000L
                saveAccount(stored)
                return true
            }

            // Network failures, server errors and throttling are retried; anything else drops the tokens.
            val status = response.status
            val retryable = status == 0 || status >= 500 || status == 429 || status == 408
            if (!retryable) {
                val stored = findAccount(uid) ?: return false
                stored.token = ""
                stored.refresh = ""
                saveAccount(stored)
                return false
            }

            if (attempt < 2) {
                delay(1500L)
            }
            attempt++
        }
        return false
    }

    /**
     * Replaces the entry with the same uid or appends one, storing a copy so later edits to the
     * argument do not reach the list.
     */
    fun saveAccount(account: Account) {
        val uid = account.uid
        val updated = getAccounts().toMutableList()
        val index = updated.indexOfFirst { it.uid == uid }
        val stored = account.copy()
        if (index >= 0) {
            updated[index] = stored
        } else {
            updated.add(stored)
        }

        accounts.value = updated
        updateActiveLogin()
        // Expiry is written in seconds as a double, the inverse of init's conversion.
        SecureStorage.INSTANCE.saveJson(accountKey(uid), JSONObject(mapOf(
            "uid" to uid,
            "login" to account.login,
            "token" to account.token,
            "refresh" to account.refresh,
            "expiry" to account.expiry / 1000.0,
        )))

        val uids = getAccounts().map { it.uid }
        // The uid list is rewritten on every save so a new account is loaded at the next start;
        // existing accounts keep their position.
        AppSettings.putList(ACCOUNTS_KEY, uids)
        // The sync runs in the background; saveAccount returns before it finishes.
        App.scope.launch { AccountSync.push() }
    }

    fun removeAccount(uid: String) {
        // If the removed account's key is the owner, the owner is cleared; otherwise it is
        // released in the background only when no listed account has that key, and since the
        // removed account's key already failed the first test, still counting it changes nothing.
        val owner = OwnerStore.current()
        if (owner != null) {
            if (AccountKeys.shared.keyFor(uid) == owner) {
                OwnerStore.clear()
            } else if (getAccounts().none { AccountKeys.shared.keyFor(it.uid) == owner }) {
                App.scope.launch { OwnerStore.release(owner, uid) }
            }
        }

        val updated = getAccounts().filter { it.uid != uid }
        accounts.value = updated
        updateActiveLogin()

        // Removes the account's JSON, its data and its key bytes; the revision bump lets observers
        // of AccountKeys.revision see the change.
        SecureStorage.INSTANCE.saveBytes(accountKey(uid), null)
        AccountDataStore.shared.remove(uid)
        val keys = AccountKeys.shared
        SecureStorage.INSTANCE.saveBytes(AccountKeys.storageKey(uid), null)
        keys.revision.intValue = keys.revision.intValue + 1

        val uids = getAccounts().map { it.uid }
        AppSettings.putList(ACCOUNTS_KEY, uids)

        // If the removed account was current, the first remaining one becomes current and is
        // persisted, or null when none remain; activeLogin is already null from the earlier
        // updateActiveLogin until then.
        if (getCurrentLogin() == uid) {
            setCurrentAccount(getAccounts().firstOrNull()?.uid)
        }
    }

    fun updateActiveLogin() {
        val newValue = findCurrentAccount()?.uid
        if (newValue != activeLogin.value) {
            activeLogin.value = newValue
        }
    }

    /**
     * Makes uid the current account; persist keeps the choice in settings for the next start,
     * otherwise it holds for this run only.
     */
    fun switchTo(uid: String?, persist: Boolean) {
        // Kept even when uid is current already: an earlier switch may have been for this run only.
        if (persist) {
            // With persist false the settings keep the earlier choice, so the next start restores
            // that account.
            AppSettings.putString(CURRENT_KEY, uid)
        }
        if (uid != getCurrentLogin()) {
            currentAccount.value = uid
            updateActiveLogin()
        }
    }
}

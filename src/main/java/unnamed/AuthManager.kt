package unnamed

import kotlin.Lazy
import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Request
import java.net.ServerSocket
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

/**
 * The account store (AccountManager.shared is built as one, so both names are the same object)
 * with the browser sign-in to the extension service: a PKCE authorization whose redirect comes
 * back to a server on a local port.
 */
class AuthManager : AccountManager() {
    @JvmField var serverSocket: ServerSocket? = null
    // Empty until the local server runs; the sign-in page's URL check matches it as a prefix.
    @JvmField var redirectUri: String = ""
    /** Sent with the authorization and checked on the redirect, so a foreign redirect is refused. */
    @JvmField val oauthState: String = randomToken()
    /** The PKCE secret; the authorization URL carries only its hash (codeChallenge). */
    @JvmField val codeVerifier: String = randomToken()
    @JvmField var authUrl: String? = null
    @JvmField var serverRunning = false
    /** The authorization URL for the screen that shows it. */
    @JvmField val urlState = MutableValue(null)
    /** Page loads retried while connecting; the web view stops retrying after two. */
    @JvmField var retryCount = 0
    @JvmField var closed = false
    private var error: String? = null

    fun getState(): AuthState = when {
        error != null -> AuthState.failed
        serverRunning -> AuthState.connecting
        SecureStorage.INSTANCE.loadJson(TOKEN_KEY) != null -> AuthState.done
        else -> AuthState.idle
    }

    /** The S256 challenge of codeVerifier, as the authorization URL carries it. */
    fun codeChallenge(): String = base64Url(MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray()))

    /**
     * The local server's redirect: its state must be ours; then its code is exchanged, and an
     * error parameter or a missing code ends the sign-in with a message.
     */
    fun handleRedirect(url: HttpUrl?) {
        if (closed || !serverRunning) return
        if (url == null || url.queryParameter("state") != oauthState) {
            showError(Strings.localize("Ответ входа не распознан"))
            return
        }
        val code = url.queryParameter("code")
        if (code.isNullOrEmpty()) {
            showError(url.queryParameter("error") ?: Strings.localize("Вход отменён"))
            return
        }
        App.scope.launch { completeLogin(code) }
    }

    suspend fun completeLogin(code: String) {
        if (exchangeToken(code) == null) {
            showError(Strings.localize("Не удалось завершить вход"))
            return
        }
        // A sign-in that failed earlier no longer counts once this one succeeded.
        error = null
        stopServer()
    }

    /** Trades the authorization code for the extension token and keeps it; null when refused or no answer. */
    suspend fun exchangeToken(code: String?): String? {
        if (code == null) return null
        val form = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("code_verifier", codeVerifier)
            .add("redirect_uri", redirectUri)
            .build()
        val request = Request.Builder().url(BASE_URL + TOKEN_PATH).post(form).build()
        val result = ApiClient.execute(request) ?: return null
        if (result.code != 200) return null
        val json = JsonUtils.toJsonObject(result.body) ?: return null
        val token = JsonUtils.getString("access_token", json)
        if (token.isNullOrEmpty()) return null
        SecureStorage.INSTANCE.saveJson(TOKEN_KEY, json)
        // The token is the app servers' session too: kept as it, and the event socket reconnects
        // so that its hello carries a ticket for it.
        (AuthManager2.hostProvider.value as AuthManager2).storeSession(token, result.body)
        val socket = AppServices.controller()
        socket.handler.post(RelayNotice(socket, "login", true, 1.toByte()))
        return token
    }

    /**
     * Shows the authorization page again after a failed load: waits 1.5 s per attempt, then, while
     * the sign-in still connects and is open, hands url to the screen that shows it.
     */
    suspend fun pollAuthorization(attempt: Int, url: String) {
        delay(1500L * attempt)
        if (getState() == AuthState.connecting && !closed) {
            urlState.value = url
        }
    }

    /** Ends the sign-in with a message; the local server is closed. */
    fun showError(message: String) {
        error = message
        stopServer()
    }

    /** Ends the local server; the sign-in's page goes with it, so that its screen closes. */
    private fun stopServer() {
        serverRunning = false
        urlState.value = null
        runCatching { serverSocket?.close() }
        serverSocket = null
    }

    companion object {
        private const val BASE_URL = "https://auth.example"
        private const val TOKEN_PATH = "/api/extension/token"
        private const val TOKEN_KEY = "extension.token"

        /** The one account store; AccountManager.shared builds it as an AuthManager. */
        @JvmField val lazyInstance: Lazy<AccountManager> = lazy { AccountManager.shared }

        @JvmStatic fun instance(): AuthManager = lazyInstance.value as AuthManager

        /**
         * A call to the extension service with the token as bearer; deleting the token also drops
         * the stored copy. Null when no answer came.
         */
        @JvmStatic suspend fun sendTwitchRequest(method: String, path: String, token: String?): HttpResult? {
            val builder = Request.Builder().url(BASE_URL + path)
            if (!token.isNullOrEmpty()) builder.header("Authorization", "Bearer $token")
            val body = if (method == "GET") null else FormBody.Builder().build()
            val result = ApiClient.execute(builder.method(method, body).build())
            if (method == "DELETE" && path == TOKEN_PATH && result != null) {
                SecureStorage.INSTANCE.saveBytes(TOKEN_KEY, null)
            }
            return result
        }

        private fun randomToken(): String = ByteArray(32).also { SecureRandom().nextBytes(it) }.let(::base64Url)

        private fun base64Url(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}

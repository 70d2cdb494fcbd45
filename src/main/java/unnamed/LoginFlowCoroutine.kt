/*
 * Variant 0 completes login directly with the given code. Any other variant obtains a local server
 * socket and launches a background coroutine that serves the redirect callback on it. It then
 * builds a PKCE authorization URL that uses code as the S256 challenge and publishes that URL
 * through the manager. If no socket comes back, an error is shown instead and none of the
 * manager's login fields are set.
 */
package unnamed

import com.jalnonex.plus.App
import java.net.ServerSocket
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun loginFlowCoroutine(
    manager: AuthManager,
    code: String,
    variant: Byte,
) {
    when (variant.toInt()) {
        0 -> manager.completeLogin(code)
        else -> {
            // Suspends until the task produces a ServerSocket; a null result leads to the error
            // branch.
            val socket = suspendCoroutineUninterceptedOrReturn<Any?> { rt1.L(nk0.o, OpenServerSocketTask(2, null, 0), it) } as ServerSocket?
            if (socket == null) {
                manager.showError(Strings.localize("Не удалось начать вход: нет свободного порта"))
            } else {
                // The socket is stored on the manager before the callback coroutine is launched
                // with it.
                manager.serverSocket = socket
                // Serve the redirect callback in the background
                CoroutineLauncher.launch(App.scope, nk0.o, ActionCoroutine(socket, manager, null, 1.toByte()), 2)
                val localPort = socket.localPort
                val redirectUri = "http://127.0.0.1:$localPort/oauth/cb"
                manager.redirectUri = redirectUri
                val params = arrayOf(
                    s03("redirect_uri", redirectUri),
                    s03("state", manager.oauthState),
                    s03("code_challenge", code),
                    s03("code_challenge_method", "S256"),
                    s03("name", "Jalnonex+"),
                    s03("label", "Android"),
                )
                val authUrl = "https://auth.example/extension/authorize?" +
                    c80.O0(x7.c0(params), "&", null, null, UrlPartFormatter(28), 30)
                manager.authUrl = authUrl
                manager.serverRunning = true
                // urlState is assigned last, after authUrl and serverRunning are already set.
                manager.urlState.value = authUrl
            }
        }
    }
}

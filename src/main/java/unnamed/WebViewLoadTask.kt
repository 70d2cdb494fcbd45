/*
 * One task loads m2 into a web view that still shows m after 1.5 seconds, while authentication is
 * still connecting and not closed. The other runs when m's user info is missing or unavailable and
 * the presenter still shows m2: it switches the presenter to m with its option and source settings
 * kept, records a raid and launches room history loading.
 */
package unnamed

import android.webkit.WebView

import com.jalnonex.plus.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runWebViewReload(
    ratios: AuthManager,
    userInput: WebView,
    m: String, m2: String
) {
    delay(1500L)
    
    if (ratios.getState() == AuthState.connecting && 
        !ratios.closed) {
        
        val url = userInput.getUrl()
        if (url == m) {
            userInput.loadUrl(m2)
        }
    }
}

internal suspend fun runChannelLoad(
    userInput: StreamPresenter,
    m: String, m2: String, m3: String,
    ratios: Int
) {
    val info = HttpClient.fetchUserInfo(m)
    if (info != null && !info.unavailable) {
        return
    }
    
    if (userInput.channel == m2) {
        val j = userInput.optionState.value
        val k = userInput.sourceType
        
        userInput.loadStream(m, userInput.isFullscreen())
        userInput.optionState.value = j
        userInput.sourceType = k
        
        val channel = ChatController.getInstance()
            .getChannel(m)
        
        channel.raidTracker.onRaid(ratios, m2, m3)
        // App.scope is not the caller's scope, so cancelling the caller doesn't cancel the history
        // load.
        App.scope.launch(
            block = RoomHistoryTask(
                channel,
                m3,
                ratios,
                m2,
                null
            )
        )
    }
}

/*
 * Runs one of several background loops or delayed actions, chosen by kind, on a receiver cast to
 * the type that kind expects; a receiver of another type throws ClassCastException. The three
 * while(true) loops never return by themselves and end only when the coroutine is cancelled, which
 * each delay call checks. Kinds 2 and 3 wait once, then act once.
 */
package unnamed

import android.view.TextureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Background polling task; kind selects which receiver is polled.
 */
class PlayerPollingTask(
    private val kind: Byte, // 0: StreamPlayerState, 1: TypingTracker, 2: Callback2, 3: LoadRequest, else: WatchHabitTracker
    private val receiver: Any
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> { // Player state poll through the WebView
                val player = receiver as StreamPlayerState
                // The first poll waits one second; released players are skipped but still checked
                // again every second.
                delay(1000)
                while (true) {
                    if (!player.released) {
                        player.webView?.let { webView ->
                            val targetMuted = if (player.muted) "true" else "false"
                            // The script clicks a viewing-gate overlay button if one is present,
                            // keeps the video's muted flag at targetMuted and its volume at 1 when
                            // unmuted, and runs buildScript(true). It then flags an ad from
                            // ad-label selectors or from a short page line that ends in a
                            // separator and a time. It reports paused, videoWidth, ad, readyState
                            // and visibilityState joined by '|' to C7Web.state, for example
                            // '0|1920|0|4|visible'; the result callback is null.
                            webView.evaluateJavascript(
                                "(function(){try{" +
                                    "var v=document.querySelector('video');" +
                                    "var g=document.querySelector(" +
                                    "'[data-a-target=\"content-classification-gate-overlay-start-watching-button\"]," +
                                    "[data-a-target=\"player-overlay-mature-accept\"]');" +
                                    "if(g)g.click();" +
                                    "if(v){if(v.muted!=$targetMuted)v.muted=$targetMuted;" +
                                    "if(!$targetMuted&&v.volume<1)v.volume=1;}" +
                                    player.buildScript(true) +
                                    "var ad=!!document.querySelector('[data-a-target=\"video-ad-label\"]," +
                                    "[data-a-target=\"video-ad-countdown\"]," +
                                    "[data-test-selector=\"ad-banner-default-text\"]');" +
                                    "if(!ad){var L=(document.body.innerText||'').split('\\n');" +
                                    "for(var i=0;i<L.length;i++){if(L[i].length<40&&" +
                                    "/\\S\\s*[\\u00b7\\u2022]\\s*\\d{1,2}:\\s?\\d{2}\\s*$/.test(L[i])){" +
                                    "ad=true;break;}}}" +
                                    "C7Web.state((v&&!v.paused?'0':'1')+'|'+(v?v.videoWidth:0)+'|'+" +
                                    "(ad?'1':'0')+'|'+(v&&v.currentTime>0?v.readyState:0)" +
                                    "+'|'+document.visibilityState);" +
                                    "}catch(e){}})()", null
                            )
                        }
                    }
                    delay(1000)
                }
            }
            1 -> { // TypingTracker expiry
                val tracker = receiver as TypingTracker
                // Rooms idle for 30s expire, the others get the typing op again
                delay(2000)
                while (true) {
                    val now = System.currentTimeMillis()
                    // A snapshot list, so expire can change lastTyping while the loop runs.
                    val expired = tracker.lastTyping.entries.toList()
                    expired.forEach { (room, lastSeen) ->
                        if (now - lastSeen >= 30_000) {
                            tracker.expire(room)
                        } else if (tracker.enabled) {
                            Hub.get().send(JSONObject(mapOf("op" to "typing", "room" to room)))
                        }
                    }
                    delay(2000)
                }
            }
            2 -> { // One-shot after 5s
                delay(5000)
                (receiver as Callback2).call()
            }
            3 -> { // Creates the texture view if none exists after 500ms
                delay(500)
                val loader = receiver as LoadRequest
                if ((loader.textureView as TextureView?) == null) {
                    loader.createTextureView()
                }
            }
            else -> { // WatchHabitTracker flush
                while (true) {
                    // The wait comes first, so the first usage is recorded 30 seconds after start.
                    delay(30_000)
                    val tracker = receiver as WatchHabitTracker
                    val repository = Repository.get()
                    val current = repository.currentChannel()
                    // The current channel counts only while the screen is VISIBLE and isMinimized
                    // is false.
                    val foreground = if (current != null &&
                        repository.screenState() == ScreenVisibility.VISIBLE && !repository.isMinimized()
                    ) current else null
                    if (foreground != null) tracker.recordUsage(1.0, foreground)
                    if (PipState.getInstance().inPip.value == true) {
                        val pip = Clamp.getPresenter().getChannel()
                        // The PiP channel gets half credit, and none when it equals the foreground
                        // channel, so one channel is not counted twice in a tick.
                        if (pip != null && pip != foreground) tracker.recordUsage(0.5, pip)
                    }
                }
            }
        }
    }
}

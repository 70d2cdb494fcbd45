/*
 * Routes one emitted value to one of twenty reactions chosen by caseId, and each reaction casts
 * target to the type it works on. Some reactions ignore the value, while others read it as a
 * String, number, Set, PubSubMessage or arbitrary object. The effects include resetting caches and
 * connection state, retrying playback, forwarding non-null values to a flow collector and
 * throttling stream-up events per channel. Because each case casts without checking, caseId and
 * target must match or emit throws.
 */
package unnamed

import android.os.Build
import android.view.View
import java.util.Locale
import org.json.JSONObject

class DispatchLambda(
    val target: Any?,
    val caseId: Byte
) : EventHandler {
    override suspend fun emit(result: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val host = target as ViewHost
                // startStylusHandwriting only exists from API 34, so older devices skip the call.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
            }
            1 -> {
                val text = result as String
                val manager = target as BlockListManager
                val cacheSpec = BlockListManager.instance
                manager.refreshBlockedUsers(text)
            }
            2 -> {
                val auth = target as AuthManager2
                val provider = AuthManager2.hostProvider
                auth.reset()
                AuthManager2.notifyStatus(auth, "сеть вернулась", 1)
            }
            3 -> {
                val eventTarget = target as EventTarget
                // Hands a Retry built with code 7 to the target's handler rather than running it
                // inside this emit.
                eventTarget.handler.post(Retry(eventTarget, 7.toByte()))
            }
            4 -> {
                val text = result as String
                (target as EmoteEditText).invalidate()
            }
            5 -> {
                val floatValue = (result as Number).toFloat()
                (target as CommentLoader).updateVisible(floatValue)
            }
            6 -> {
                val renderer = target as DemoChatView
                val initialIndex = DemoChatView.INITIAL_INDEX
                renderer.rebindViews()
            }
            7 -> {
                val text = result as String
                val manager = target as EventSubManager
                val json = EventSubManager.httpSettings
                // Drops the connection and forgets its subscription ids first, then opens a new
                // socket only when there are still active targets to subscribe.
                manager.disconnect()
                manager.subscriptionIds.clear()
                if (!manager.activeTargets.isEmpty()) {
                    manager.subscribe("wss://eventsub.wss.twitch.tv/ws")
                }
            }
            8 -> {
                (target as ObjectHolder).value = result
                // Stores the value and then throws SuspendSignal carrying this handler, so the
                // caller gets the first value plus an exception to catch. Case 18 stores the value
                // without throwing, so each later value overwrites the earlier one.
                throw SuspendSignal(this)
            }
            9 -> {
                val downstream = target as kotlinx.coroutines.flow.FlowCollector<Any?>
                if (result != null) {
                    downstream.emit(result)
                }
            }
            10 -> {
                val viewModel = target as ChatterListViewModel
                // Refetches only while the fallback flag is set; the cast requires that flag to
                // hold a non-null Boolean.
                if (viewModel.usingFallback.value as Boolean) {
                    viewModel.fetchChatters()
                }
            }
            11 -> {
                val streamPlayer = target as StreamPlayer
                val player = streamPlayer.player
                player.verifyThread()
                // A retry needs both a recorded playback error and a URL to replay; otherwise the
                // event does nothing.
                if (player.playbackInfo.error != null && streamPlayer.currentUrl != null) {
                    streamPlayer.retryOnNetworkError()
                }
            }
            12 -> {
                val message = result as PubSubMessage
                val tracker = target as VideoPlaybackTracker
                val topic = message.topic
                val data: JSONObject = message.data
                val config = VideoPlaybackTracker.DEFAULT_CONFIG
                if (topic.startsWith("video-playback-by-id.")) {
                    // The id is the text after the last dot, so "video-playback-by-id.123" gives
                    // "123", which is mapped to a channel name. An unknown id ends this case.
                    val name = tracker.lowerCaseNames[topic.substringAfterLast('.', topic)] as String?
                    if (name == null) {
                        return Unit
                    }
                    val type = JsonUtils.getString("type", data)
                    if (type == "stream-down") {
                        tracker.requestChannelUpdate(name, null)
                    } else if (type == "stream-up") {
                        val lowerName = name.lowercase(Locale.ROOT)
                        val currentTimeMillis = System.currentTimeMillis()
                        val timestamps = tracker.lastFetchedTimestamps
                        val number = timestamps[lowerName] as Long?
                        if (number == null || currentTimeMillis - number >= 5000) {
                            timestamps[lowerName] = currentTimeMillis
                            tracker.requestQueue.emitValue(ChannelEvent(lowerName, StreamState.up))
                        }
                    }
                }
            }
            13 -> {
                val floatValue = (result as Number).toFloat()
                (target as EndpointPair).volume.set(floatValue)
            }
            14 -> {
                val text = result as String
                val cache = target as ModeratorCache
                val defaultKey = ModeratorCache.deferred
                val moderators = cache.moderatorsState
                val empty = emptyList<ModeratedChannelEntry>()
                // Clears the cached moderator lists and the fetch time so the forced refresh below
                // starts from empty state.
                moderators.value = empty
                cache.lastFetchTime = null
                cache.moderatorListState.value = emptyList()
                val http = AccountManager.shared
                val account = AccountManager.shared.findCurrentAccount()
                var moderates = false
                var login: String? = null
                if (account != null) {
                    login = account.login
                }
                if (login != null) {
                    val settings = SettingsStore.values
                    // The flag comes from a per-login setting whose key is "moderates." plus the
                    // login; with no current account or login it stays false.
                    if (SettingsStore.getBoolean("moderates.".plus(login))) {
                        moderates = true
                    }
                }
                cache.isModerator.value = moderates
                cache.refreshModeratorsLocked(true)
            }
            15 -> {
                val set = result as Set<*>
                val counter = (target as CounterHolder).counter
                counter.set(counter.get() + 1)
            }
            16 -> {
                val eventSocket = target as SevenTvEventSocket
                // Disconnects only a socket that exists but whose session id is still empty.
                if (eventSocket.socket != null && eventSocket.sessionId.length == 0) {
                    eventSocket.disconnect(false)
                }
            }
            17 -> {
                val text = result as String
                val mirror = target as MirrorController
                val codec = MirrorController.instance
                // canMirror is read before the state is wiped, so refreshState receives whether
                // mirroring was possible under the old state.
                val couldMirror = mirror.canMirror()
                mirror.pass = null
                mirror.uid = ""
                mirror.active = false
                mirror.first = false
                mirror.retryAt = 0.0
                mirror.channelStates.clear()
                mirror.save()
                mirror.loadPass()
                mirror.refreshState(couldMirror)
            }
            18 -> {
                (target as ObjectHolder).value = result
            }
            else -> {
                val text = result as String
                val cache = target as PlaybackCache
                val counter = cache.revision
                // Bumps the revision and then applies the token; the emitted String is only cast,
                // not read.
                counter.set(counter.get() + 1)
                cache.applyToken()
            }
        }
        return Unit
    }
}

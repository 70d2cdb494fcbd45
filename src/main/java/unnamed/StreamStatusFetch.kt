/*
 * Runs one of three bodies chosen by kind, casting the untyped fields in each branch. Kind 0
 * awaits a Deferred, then emits a new EventChannel and a ChannelFetchTask built on it. Kind 1
 * reports timestamp to an optional callback before handling the anchor. Other kinds update a
 * presenter's offline flag.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector

class StreamStatusFetch(
	val kind: Byte,
	val timestamp: Long,
	val context: Any?,
	val target: Any?,
	val payload: Any?,
) {
	suspend fun invoke() {
		when (kind.toInt()) {
			0 -> invokeFirst()
			1 -> invokeSecond()
			else -> invokeThird()
		}
	}

	suspend fun invokeSecond() {
        val t = (target as AnchorHandler)
        val l = (context as PressCallbacks).callback
        if (l != null) {
            l.invoke(
                LongValue(timestamp)
            )
        }
        t.handle(
             (payload as ContextMenuAnchor)
        )
    }

	suspend fun invokeFirst() {
		val uu = (target as kotlinx.coroutines.Deferred<*>)
		uu.await()

        val ea = EventChannel()
        val task = ChannelFetchTask(ea)
        (payload as FlowCollector<Any?>).emit(ea)

        (payload as FlowCollector<Any?>).emit(
            task
        )
    }

	suspend fun invokeThird() {
        val u = (payload as String)
        val s = (target as StreamPresenter)

        val yg = s.currentUser() ?: return
        var w = StreamStatusFetch2.fetchLiveStatus(yg.id) as Boolean?

        // An unknown status triggers at most one stream refetch per minute
        if (w == null && timestamp - s.lastRefresh > 60000L) {
            val stream = runCatching { StreamStatusFetch2.fetchStream(u) as StreamInfo }.getOrNull()
            if (stream == null || s.channelName() != u || s.platform() != StreamSource.twitch) return
            s.applyStream(stream)
            s.lastRefresh = SystemClock.elapsedRealtime()
            val refreshed = s.currentUser() ?: return
            w = StreamStatusFetch2.fetchLiveStatus(refreshed.id) as Boolean?
        }

        // The flag is written only while the presenter still shows u on Twitch, and an unknown
        // status clears it just as true does.
        if (
            s.channelName() == u && s.platform() == StreamSource.twitch
        ) s.setOffline(
            w == false
        )
    }
}

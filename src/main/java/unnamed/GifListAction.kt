package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A GIF picked from the favorites (kind 0) or the results (kind 1): unless it is being sent
 * already, it is marked as being sent in sending (so its tile is inert) and sent to the search's
 * channel with the search's words (sendGifFlow); the outcome shows in statusText and statusIsAlert,
 * and a sent GIF then runs onSent.
 */
class GifListAction(
    @JvmField val controller: GifSearchController,
    @JvmField val scope: Any?,
    @JvmField val statusText: tq2<Any?>,
    @JvmField val statusIsAlert: tq2<Any?>,
    @JvmField val onSent: hb1<*>,
    @JvmField val sending: tq2<Any?>,
    @JvmField val kind: Byte,
) : ic1(1, GifSearchController::class.java, "pick", "pick(Lunnamed/GiphyGif;)V", 0), jb1<Any?, Any?> {
    override fun b(value: Any?): Any? {
        val gif = value as GiphyGif
        val ids = sending.value as Set<*>
        if (gif.id in ids) return Unit
        sending.value = ids + gif.id
        val room = ChatController.getInstance().channels.values.firstOrNull { (it as ChatRoom).channelId == controller.channelId } as ChatRoom?
            ?: return Unit
        val launcher = scope as CoroutineScope
        launcher.launch {
            sendGifFlow(gif, room.channelName, controller.getSearchQuery(), sending as MutableValue, launcher,
                statusText as MutableValue, statusIsAlert as MutableValue) { onSent.a() }
        }
        return Unit
    }
}

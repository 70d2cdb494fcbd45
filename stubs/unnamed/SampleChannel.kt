// Stand-in for a kotlinx.coroutines Channel as a scroll logic queues its samples: transform sends
// without suspending (ChannelFailure when the channel takes nothing), tryReceive takes the next.
package unnamed

import kotlinx.coroutines.channels.Channel

class SampleChannel(capacity: Int) {
    private val channel = Channel<Any?>(capacity)

    /** trySend: Unit when queued, ChannelFailure when not. */
    fun transform(value: Any?): Any = if (channel.trySend(value).isSuccess) Unit else ChannelFailure

    /** The next queued value; null when none is queued. */
    fun tryReceive(): Any? = channel.tryReceive().getOrNull()
}

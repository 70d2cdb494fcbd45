// Stand-in for a channel's receiving side as a drain reads it (kind 1): the next queued value,
// null when none is.
package unnamed

class ChannelReader(private val channel: SampleChannel, private val kind: Int) {
    fun next(): Any? = channel.tryReceive()
}

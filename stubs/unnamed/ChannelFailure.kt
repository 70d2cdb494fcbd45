// Stand-in for kotlinx.coroutines' ChannelResult.Failed under its renamed name: what tryReceive
// answers when nothing is buffered.
package unnamed

object ChannelFailure

// Stand-in for kotlinx.coroutines' ProducerScope under its renamed name: the same interface.
package unnamed

typealias ChannelSender = kotlinx.coroutines.channels.ProducerScope<*>

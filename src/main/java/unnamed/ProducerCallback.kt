package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** Sends each value it is called with into the producer's channel. */
class ProducerCallback(private val target: ProducerScope<*>) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = (target as ProducerScope<Any?>).trySend(value)
}

// Stand-in for kotlinx.coroutines' Job.join, ReceiveChannel.receive and ChannelIterator.hasNext as
// hand-written state machines call them with their own continuation: hands on to the real ones
// (the result, or COROUTINE_SUSPENDED while waiting); and the renamed channel's iterator and
// tryReceive (the value, or ChannelFailure when none is buffered).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel

@Suppress("UNCHECKED_CAST")
fun Job.join(continuation: Continuation<*>): Any? =
    suspend { join() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

@Suppress("UNCHECKED_CAST")
fun ReceiveChannel<*>.receive(continuation: Continuation<*>): Any? =
    suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
fun ChannelIterator<*>.hasNext(continuation: Continuation<*>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

operator fun qv.iterator(): ChannelIterator<Any?> = channel.iterator()

fun qv.tryReceive(): Any? {
    val result = channel.tryReceive()
    return if (result.isSuccess) result.getOrNull() else ChannelFailure
}

/** receive on the renamed channel, as x. */
@Suppress("UNCHECKED_CAST")
fun qv.x(continuation: Continuation<*>): Any? =
    suspend { channel.receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** join on the renamed job handle, as y. */
@Suppress("UNCHECKED_CAST")
fun w14.y(continuation: Continuation<*>): Any? =
    suspend { job.join() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** await on an async result, as D. */
@Suppress("UNCHECKED_CAST")
fun DeferredAwait.D(continuation: Continuation<*>): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

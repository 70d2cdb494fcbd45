package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class AbstractRunner(
    val scope: SeekRequest,
    val body: SuspendFunction,
    var callback: Density
) {
    /**
     * Set only while runBody is running its block.
     */
    var running: Boolean = false
    val channel: ChannelBuffer = ChannelBuffer(9)

    companion object {
        // Every item is cast to Presenter, so an item of any other type throws ClassCastException.
        fun runAll(list: ItemList) {
            val items = list.items
            val size = items.size
            for (i in 0 until size) {
                (items[i] as Presenter).present()
            }
        }
    }

    /**
     * The block runs to completion inside the suspension before running is cleared.
     */
    suspend fun runBody(block: SuspendFunction) {
        running = true
        try {
            val coroutineBlock = CoroutineBlock(this, block, null, 6)
            // Runs the block in a scope bound to the caller's continuation and context
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val collector = ScopeCoroutineRef(continuation, continuation.context)
                SharedOps.startUndispatched(collector, true, collector, coroutineBlock)
            }
        } finally {
            running = false
        }
    }

    /** The velocity of the samples scrolled so far, x and y apart. */
    val velocityTracker: PlanarVelocityTracker = PlanarVelocityTracker()

    /** runBody with the caller's continuation, as hand-written state machines call it. */
    @JvmName("runBodyResuming")
    fun runBody(block: SuspendFunction, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { runBody(block) }).startCoroutineUninterceptedOrReturn(continuation)
}

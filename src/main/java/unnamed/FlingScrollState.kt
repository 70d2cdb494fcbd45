/*
 * Turns mouse-wheel events into animated scrolls followed by a fling. onScrollEvent scales each
 * wheel delta and queues it on velocityChannel only when the state can scroll that way along the
 * main axis. fling drains the queue, feeds each delta into the velocity tracker, animates toward
 * the combined target, then hands the tracked or derived velocity to flingHandler. awaitNextDelta
 * reads the same channel, so queued deltas can become new targets during an animation.
 */
package unnamed

import android.view.ViewConfiguration
import unnamed.ComposeHelpers.isNearZero
import unnamed.Axis as ScrollOrientation
import unnamed.Density as ScrollCallbacks
import unnamed.PointerDelta as Bounds
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingScrollState(
    scrollLogic: SeekRequest,
    val viewConfig: ViewConfigurationHolder,
    settings: ScrollSettings,
    callbacks: ScrollCallbacks
) : ScrollEventHandler(scrollLogic, settings, callbacks) {
    var flingJob: Job? = null

    // Wheel deltas queued by onScrollEvent and consumed while a scroll animation runs.
    @JvmField
    val velocityChannel: Channel<Bounds> = Channel(Channel.UNLIMITED)

    /**
     * Reverses delta if needed, turns it into a main-axis offset, scrolls it through the nested
     * scroll scope and returns the consumed amount converted back the same way.
     */
    fun scrollDelta(scrollScope: LogicScrollScope, delta: Float): Float {
        val offset = scope.toOffset(scope.reverseIfNeeded(delta))
        val logic = scrollScope.logic
        return scope.toFloat(scope.reverseOffsetIfNeeded(logic.performScroll(logic.nestedScrollScope, offset, 1)))
    }

    suspend fun fling(logic: SeekRequest, event: Bounds, velocityX: Float, velocityY: Float) {
        val tracker = velocityTracker
        val latest = Ref.ObjectRef<Bounds>()
        latest.element = event
        // The Long packs two float bit patterns: the high 32 bits are x and the low 32 bits are y.
        tracker.horizontal.addDataPoint(Float.fromBits((event.delta shr 32).toInt()), event.timeMillis)
        tracker.vertical.addDataPoint(Float.fromBits((event.delta and 0xffffffffL).toInt()), event.timeMillis)

        // Deltas queued since this event are folded in, so the target covers every wheel step
        // received so far.
        val pending = sumPending(velocityChannel)
        if (pending != null) {
            tracker.horizontal.addDataPoint(Float.fromBits((pending.delta shr 32).toInt()), pending.timeMillis)
            tracker.vertical.addDataPoint(Float.fromBits((pending.delta and 0xffffffffL).toInt()), pending.timeMillis)
            latest.element = latest.element.merge(pending)
        }

        val target = Ref.FloatRef()
        target.element = logic.toFloat(logic.reverseOffsetIfNeeded(latest.element.delta))
        // Nothing to scroll along the main axis means no animation and no fling.
        if (isNearZero(target.element)) {
            return
        }

        val animationState = Ref.ObjectRef<ScrollAnimationState>()
        animationState.element = animationStateOf(0.0f)
        // target, latest and animationState go in as refs, the same kinds that awaitNextDelta
        // rewrites when a delta arrives.
        runScroll(WheelScrollAnimation(target, animationState, latest, velocityX, this, velocityY, logic, null))

        var velocity = velocityOf(
            tracker.horizontal.calculateVelocity(Float.MAX_VALUE),
            tracker.vertical.calculateVelocity(Float.MAX_VALUE)
        )
        // No tracked velocity: derive one from the remaining target distance.
        if (velocity == 0L) {
            // Example: a target of 250 gives 2.5, capped by velocityY; with the sign and the
            // factor of 1000 that is 2500 when velocityY is at least 2.5.
            val speed = Math.min(Math.abs(target.element) / 100.0f, velocityY)
            val value = logic.reverseIfNeeded(Math.signum(target.element)) * speed * 1000.0f
            // A zero result leaves velocity at 0; otherwise it is placed only on the orientation's
            // axis.
            velocity = if (value == 0.0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                velocityOf(value, 0.0f)
            } else {
                velocityOf(0.0f, value)
            }
        }
        flingHandler.onFling(VelocityValue(velocity))
    }

    fun onScrollEvent(event: Event): Boolean {
        val configuration = viewConfig.viewConfiguration as ViewConfiguration
        // Both factors are negated before scaling, so each wheel delta's sign flips.
        val verticalFactor = -configuration.scaledVerticalScrollFactor
        val horizontalFactor = -configuration.scaledHorizontalScrollFactor
        val changes = event.changes
        var sum = OffsetValue(0L)
        for (i in 0 until changes.size) {
            sum = sum.plus(changes[i].scrollDelta)
        }
        val packed = sum.packedValue

        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled x and y into the same high and low 32-bit layout that fling unpacks.
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val axisDelta = scope.mainAxisValue(scope.reverseOffsetIfNeeded(delta))
        var canScroll = false
        // A zero main-axis delta, or one the state cannot scroll in that direction, is not queued
        // and falls back to defaultConsumed.
        if (axisDelta != 0.0f) {
            val state = scope.state
            canScroll = if (axisDelta > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            val bounds = Bounds(delta, event.changes.last().uptimeMillis)
            // The channel is unlimited, so trySend fails only once the channel is closed.
            return velocityChannel.trySend(bounds).isSuccess
        }
        return defaultConsumed
    }

    companion object {
        // Waits up to timeoutMillis for the next wheel delta and makes it the new scroll target.
        @JvmStatic
        suspend fun awaitNextDelta(
            state: FlingScrollState,
            latest: Ref.ObjectRef<Bounds>,
            target: Ref.FloatRef,
            logic: SeekRequest,
            animationState: Ref.ObjectRef<ScrollAnimationState>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without reading the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            // null means no delta arrived within timeoutMillis.
            val next = withTimeoutOrNull(timeoutMillis) { state.velocityChannel.receive() }
            if (next == null) {
                return false
            }
            val time = next.timeMillis
            val delta = next.delta
            latest.element = Bounds(delta, time)
            target.element = logic.mainAxisValue(logic.reverseOffsetIfNeeded(delta))
            animationState.element = animationStateOf(0.0f)
            val tracker = state.velocityTracker
            tracker.horizontal.addDataPoint(Float.fromBits((delta shr 32).toInt()), time)
            tracker.vertical.addDataPoint(Float.fromBits((delta and 0xffffffffL).toInt()), time)
            // true only when the new target has a non-negligible main-axis distance.
            return !isNearZero(target.element)
        }

        // Drains every delta already queued in the channel and merges them into one.
        @JvmStatic @JvmName("accumulateBounds")
        fun sumPending(channel: Channel<Bounds>): Bounds? {
            // tryReceive never suspends, so draining stops at the first empty poll.
            val next = { channel.tryReceive().getOrNull() }
            var result: Bounds? = null
            val pending = iterator {
                while (true) {
                    val item = next() ?: break
                    yield(item)
                }
            }
            while (pending.hasNext()) {
                var item = pending.next()
                // An empty channel leaves result null; a single item is returned as it is; later
                // items merge into the running total in arrival order.
                if (result != null) {
                    item = result.merge(item)
                }
                result = item
            }
            return result
        }
    }
}

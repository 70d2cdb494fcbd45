/*
 * Turns vertical nested scrolling into a pull-to-refresh offset held by offsetState. A downward
 * drag in dispatchPreScroll grows the offset and an upward drag in onPostScroll shrinks it, each
 * by launching a short coroutine on scope. On release, preFling either animates back to zero or
 * animates to refreshOffset, runs onRefresh with isRefreshing set, and then animates back.
 * isRefreshing is shared by all three paths and blocks dragging while a refresh runs. Offsets
 * arrive packed in a Long, with y as raw float bits in its low 32 bits.
 */
package unnamed

import unnamed.ContinuationImpl as BaseContinuation
import unnamed.CoroutineSingletons as CoroutineMarker
import unnamed.ResultKt as CoroutineUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PullRefreshNestedScrollConnection(
    val offsetState: ClickHandler,
    val scope: TaskScope,
    val isRefreshing: MutableValue,
    val triggerDistance: Float,
    val refreshOffset: Float,
    val onRefresh: Callback,
) : NestedScrollDelegate {
    /** Moves a downward drag left over from a source-1 scroll into the pull offset while not refreshing. */
    override fun dispatchPreScroll(source: Int, consumed: Long, available: Long): Long {
        // Only the low 32 bits, holding y, are read. The returned value has its x half at zero, so
        // no horizontal scroll is ever consumed.
        val y = (available and 0xffffffffL).toInt()
        if (java.lang.Float.intBitsToFloat(y) > 0.0f && source == 1 && !(isRefreshing.value as Boolean)) {
            val pull = OnRefreshCoroutine(offsetState, available, null, 0)
            CoroutineLauncher.launch(scope, null, pull, 3)
            // The whole available y is reported as consumed, leaving none of it for the scrolling
            // child.
            return java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat(y)).toLong() and 0xffffffffL
        }
        return 0L
    }

    /** On release, refreshes when pulled past the trigger distance, otherwise animates the offset back. */
    override suspend fun onPreFling(velocity: Long): Any? = suspendCoroutineUninterceptedOrReturn { preFling(velocity, it) }

    /**
     * Resumable state machine keyed by the continuation's label: 0 is the first run, 1 follows the
     * animation to refreshOffset, 2 follows onRefresh, 3 and 5 follow a return to zero, and 4
     * follows a return to zero after a failed refresh. The velocity is saved before each
     * suspension and returned whole as consumed.
     */
    fun preFling(velocity: Long, completion: CoroutineContinuation): Any? {
        var consumed = velocity
        val pullrefreshnestedscrollconnection: ContinuationState2
        // A continuation of this machine with the sign bit set in its label is reused after
        // clearing that bit. Any other continuation is wrapped in a new ContinuationState2.
        if (completion is ContinuationState2 && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            pullrefreshnestedscrollconnection = completion
        } else {
            pullrefreshnestedscrollconnection = ContinuationState2(this, completion)
        }
        val result = pullrefreshnestedscrollconnection.result
        val offset = offsetState
        val refreshing = isRefreshing
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var refreshFinished = false
        var failure: Throwable? = null
        when (pullrefreshnestedscrollconnection.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                // With no visible offset, or with a refresh already running, none of the velocity
                // is consumed.
                if ((offset.currentValue() as Number).toFloat() <= 0.0f || refreshing.value as Boolean) {
                    return VelocityBox(0L)
                }
                // For example, with triggerDistance 80, a release at 50 animates back to zero and
                // consumes the velocity without refreshing, while a release at 80 or more starts a
                // refresh.
                if (!((offset.currentValue() as Number).toFloat() >= triggerDistance)) {
                    pullrefreshnestedscrollconnection.savedVelocity = consumed
                    pullrefreshnestedscrollconnection.label = 5
                    if (ClickHandler.animateTo(
                            offset,
                            0.0f,
                            AppUtils2.createFromDispatcher(200, null, 6),
                            pullrefreshnestedscrollconnection
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return VelocityBox(consumed)
                }
                // isRefreshing is set before the animation so that drags stop changing the offset
                // while it settles at refreshOffset.
                refreshing.value = true
                pullrefreshnestedscrollconnection.savedVelocity = consumed
                pullrefreshnestedscrollconnection.label = 1
                if (ClickHandler.animateTo(
                        offset,
                        refreshOffset,
                        AppUtils2.createFromDispatcher(150, null, 6),
                        pullrefreshnestedscrollconnection
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> {
                consumed = pullrefreshnestedscrollconnection.savedVelocity
                CoroutineUtils.throwOnFailure(result)
            }
            // A failure from a suspended onRefresh is caught here instead of thrown, so the offset
            // still animates back before the failure reaches the caller.
            2 -> {
                consumed = pullrefreshnestedscrollconnection.savedVelocity
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    failure = e
                }
                refreshFinished = true
            }
            3, 5 -> {
                consumed = pullrefreshnestedscrollconnection.savedVelocity
                CoroutineUtils.throwOnFailure(result)
                return VelocityBox(consumed)
            }
            // Once the return animation has finished, the stored refresh failure is rethrown.
            4 -> {
                val error = pullrefreshnestedscrollconnection.failure
                CoroutineUtils.throwOnFailure(result)
                throw error!!
            }
            else -> {
                Log2.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from label 0 after an animation that did not suspend, or from label 1 after one
        // that did. Label 2 skips this because onRefresh has already finished.
        if (!refreshFinished) {
            try {
                val refresh = onRefresh
                pullrefreshnestedscrollconnection.savedVelocity = consumed
                pullrefreshnestedscrollconnection.label = 2
                if (refresh.invoke(pullrefreshnestedscrollconnection) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The offset is reset after the refresh whether it succeeded or failed.
        refreshing.value = false
        // On failure, the error is kept in the continuation and rethrown after the return
        // animation, whether that animation finishes at once or through label 4.
        if (failure != null) {
            pullrefreshnestedscrollconnection.failure = failure
            pullrefreshnestedscrollconnection.savedVelocity = consumed
            pullrefreshnestedscrollconnection.label = 4
            if (ClickHandler.animateTo(
                    offset,
                    0.0f,
                    AppUtils2.createFromDispatcher(200, null, 6),
                    pullrefreshnestedscrollconnection
                ) !== suspended
            ) {
                throw failure
            }
            return suspended
        }
        pullrefreshnestedscrollconnection.savedVelocity = consumed
        pullrefreshnestedscrollconnection.label = 3
        if (ClickHandler.animateTo(
                offset,
                0.0f,
                AppUtils2.createFromDispatcher(200, null, 6),
                pullrefreshnestedscrollconnection
            ) === suspended
        ) {
            return suspended
        }
        return VelocityBox(consumed)
    }

    /** An upward drag first shrinks a visible pull offset, consuming what it takes. */
    override fun onPostScroll(source: Int, available: Long): Long {
        val y = (available and 0xffffffffL).toInt()
        if (java.lang.Float.intBitsToFloat(y) < 0.0f) {
            val offsetState2: ClickHandler = offsetState
            if ((offsetState2.currentValue() as Number).toFloat() > 0.0f && !(isRefreshing.value as Boolean)) {
                // For example, with an offset of 30 and an available y of -50, max gives -30. The
                // offset drops to zero, only -30 is reported as consumed, and the remaining -20 is
                // left for others.
                val max = Math.max(
                    java.lang.Float.intBitsToFloat(y),
                    -(offsetState2.currentValue() as Number).toFloat()
                )
                val drag = OffsetDragLambda(offsetState2, max, null, 0)
                CoroutineLauncher.launch(scope, null, drag, 3)
                return java.lang.Float.floatToRawIntBits(max).toLong() and 0xffffffffL
            }
        }
        return 0L
    }
}

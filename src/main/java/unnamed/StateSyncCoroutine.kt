/*
 * Runs one of ten background jobs for a MessageFeedView, chosen by caseIndex. Cases 0, 1 and 3 to
 * 8 each collect a different flow with a FeedLogCollector tagged with the same index. Case 2
 * collects a snapshotFlow over the view through a SwitchableFlowCollector. Any other index waits
 * 500 ms and then applies pending messages to the scroll position. create copies the coroutine
 * with the same owner and index, invoke starts that copy, and started separates the first pass of
 * invokeSuspend from a resume.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StateSyncCoroutine(
    val owner: MessageFeedView,
    completion: CoroutineContinuation?,
    val caseIndex: Byte
) : CoroutineLambda(2, completion), BinaryFunction {
    /**
     * Set before the first suspension point, so a later call that finds it set is a resume.
     */
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val ig = scope as kotlinx.coroutines.CoroutineScope
        val ze = completion as CoroutineContinuation
        return when (caseIndex.toInt()) {
            // These cases report suspension whatever the body returns
            0, 1, 3, 4, 5, 6, 7, 8 -> {
                (create(ze, ig) as StateSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
                kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            // Case 2 and the delay case pass on whatever invokeSuspend returns, so a body that
            // ends without suspending completes at once.
            2 -> (create(ze, ig) as StateSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(ze, ig) as StateSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    /**
     * value is ignored; any index outside 0..8 becomes 9, which still selects the delay case in
     * invokeSuspend.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        val s = owner
        return when (caseIndex.toInt()) {
            0 -> StateSyncCoroutine(s, completion, 0)
            1 -> StateSyncCoroutine(s, completion, 1)
            2 -> StateSyncCoroutine(s, completion, 2)
            3 -> StateSyncCoroutine(s, completion, 3)
            4 -> StateSyncCoroutine(s, completion, 4)
            5 -> StateSyncCoroutine(s, completion, 5)
            6 -> StateSyncCoroutine(s, completion, 6)
            7 -> StateSyncCoroutine(s, completion, 7)
            8 -> StateSyncCoroutine(s, completion, 8)
            else -> StateSyncCoroutine(s, completion, 9)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val s = owner
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (caseIndex.toInt()) {
            // After starting collect, this case returns COROUTINE_SUSPENDED whatever collect
            // returned. On resume it throws what MathUtils.exceptionOf builds from result, so no
            // resume of this case completes normally.
            0 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val r1 = s.source.messageEvents
                val g = FeedLogCollector(s, 0)
                started = true
                EventChannel.collect(r1, g, this)
                return suspended
            }
            // Same pattern as case 0, but over the source's refreshEvents and with collector index
            // 1.
            1 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val s1 = s.source.refreshEvents
                val g = FeedLogCollector(s, 1)
                started = true
                EventChannel.collect(s1, g, this)
                return suspended
            }
            // Unlike the other collecting cases, a resume here checks result for failure and
            // completes with Unit. The first pass also returns Unit when collect finishes without
            // suspending.
            2 -> {
                if (started) {
                    if (started) {
                        IrcMessageParser.throwOnFailure(result)
                    } else {
                        Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return UnitValue.INSTANCE
                }
                IrcMessageParser.throwOnFailure(result)
                val r1 = snapshotFlow(FeedValueSource(s, 1))
                val g = FeedLogCollector(s, 2)
                started = true
                val xg = xg3()
                val o1 = EventChannel.collect(r1, SwitchableFlowCollector(xg, g, 3), this)
                return if (o1 == suspended) suspended else UnitValue.INSTANCE
            }
            // Same pattern as case 0, collecting ImageCache.pool directly.
            3 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val a1 = ImageCache.pool
                val g = FeedLogCollector(s, 3)
                started = true
                EventChannel.collect(a1, g, this)
                return suspended
            }
            // Cases 4 to 8 follow the case 0 pattern and differ only in the flow they collect and
            // the collector index.
            4 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val w = SubscriptionBadgeManager.lazyInstance
                val b = AppUtils.getDefaultSettings().changes
                val g = FeedLogCollector(s, 4)
                started = true
                EventChannel.collect(b, g, this)
                return suspended
            }
            5 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val r1 = SevenTvCosmeticsCache.instance
                val a1 = SteeringManifestParser.getLazyInstance().updateFlow
                val g = FeedLogCollector(s, 5)
                started = true
                EventChannel.collect(a1, g, this)
                return suspended
            }
            6 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val f = ModSliderState.f
                val g = FeedLogCollector(s, 6)
                started = true
                EventChannel.collect(f, g, this)
                return suspended
            }
            7 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val v = SharedBanManager.settings
                val a1 = CommonUtilsKt.getDefaultHolder().updateSignal
                val g = FeedLogCollector(s, 7)
                started = true
                EventChannel.collect(a1, g, this)
                return suspended
            }
            8 -> {
                if (started) {
                    if (started) throw MathUtils.exceptionOf(result)
                    Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                IrcMessageParser.throwOnFailure(result)
                val j = ModerationApi.store
                val a1 = ApiFactory.instance().state
                val g = FeedLogCollector(s, 8)
                started = true
                EventChannel.collect(a1, g, this)
                return suspended
            }
            else -> {
                // The first pass starts a 500 ms delay and returns if it suspends; a resume only
                // checks result. Both paths then fall through to the scroll update below.
                if (started) {
                    if (!started) {
                        Log2.reportIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    IrcMessageParser.throwOnFailure(result)
                } else {
                    IrcMessageParser.throwOnFailure(result)
                    started = true
                    if (suspend { delayAndResume(500L) }.startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
                }
                s.scrollListener = null
                // When messages are pending and the view is not sticking to the bottom, the scroll
                // index moves by their count; for example, an index of 10 with 3 pending becomes
                // 13.
                if (s.pendingCount > 0 && !s.stickToBottom) {
                    val b = s.scrollIndexState
                    val i = (b.value as Number).toInt() + s.pendingCount
                    b.value = i
                }
                // Reset on both paths, so a later run does not count the same messages again.
                s.pendingCount = 0
                return UnitValue.INSTANCE
            }
        }
    }
}

/*
 * Suspend lambda over a ScrollScope that performs one fling and writes the result back into
 * velocityRef. It takes the x or y part of available according to the orientation and reverses it
 * when the logic needs. It then runs flingBehavior.performFling through a ReverseScrollScope and
 * reverses the returned float the same way.
 */
package unnamed

import kotlin.coroutines.Continuation

class DataBinkListener(
    @JvmField val logic: ScrollingLogic,
    @JvmField val velocityRef: LongRef,
    @JvmField val available: Long,
    continuation: Continuation<*>,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    lateinit var savedLogic: ScrollingLogic
    lateinit var savedRef: LongRef

    @JvmField
    var savedVelocity: Long = 0L

    @JvmField
    var label = false

    /**
     * Holds the ScrollScope set by p until the first run, then the ScrollingLogic, which is what a
     * resume reads from it.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scrollScope = o as ScrollScope
        return (p(o1 as Continuation<*>, scrollScope) as DataBinkListener).invokeSuspend(Unit)
    }

    override fun p(ze: Continuation<*>, o: Any?): Continuation<*> {
        val velocityRef = this.velocityRef
        val available = this.available
        val listener = DataBinkListener(logic, velocityRef, available, ze)
        listener.scope = o
        return listener
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val label = this.label
        val horizontal = Orientation.Horizontal
        val velocity: Long
        val ref: LongRef
        val logic: ScrollingLogic
        val reverse: ScrollingLogic
        if (label) {
            if (!label) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            velocity = savedVelocity
            ref = savedRef
            logic = savedLogic
            reverse = scope as ScrollingLogic
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val scrollScope = scope as ScrollScope
            logic = this.logic
            val reverseScope = ReverseScrollScope(logic, scrollScope)
            val flingBehavior = logic.flingBehavior
            ref = velocityRef
            // The velocity held in the ref before the fling is the base that the result is copied
            // into afterwards.
            velocity = ref.element
            val orientation = logic.orientation
            val available = this.available
            val initial = logic.reverseIfNeeded(
                if (orientation == horizontal) Velocity.x(available) else Velocity.y(available),
            )
            // Locals do not survive the suspension, so the logic, the ref and the pre-fling
            // velocity are saved in fields first.
            this.scope = logic
            savedLogic = logic
            savedRef = ref
            savedVelocity = velocity
            this.label = true
            result = flingBehavior.performFling(reverseScope, initial, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result == suspended) {
                return suspended
            }
            reverse = logic
        }
        // The fling's returned float, taken back to the original direction with the same
        // reverseIfNeeded used on the initial velocity.
        val consumed = reverse.reverseIfNeeded((result as Number).toFloat())
        // keep only the component along the scroll orientation
        ref.element = if (logic.orientation == horizontal) {
            Velocity.copy(velocity, consumed, 0.0f, 2)
        } else {
            Velocity.copy(velocity, 0.0f, consumed, 1)
        }
        return Unit
    }
}

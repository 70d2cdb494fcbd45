/*
 * Plays one ClickHandler animation picked by the variant byte. Each variant either animates toward
 * a target through animateValue, using a spec from createFromDispatcher or createSpringSpec, or
 * snaps straight to 0. The class implements SuspendFunction so a caller can start it through
 * invoke, which runs execute as a coroutine on the supplied completion. The secondary constructor
 * takes a completion argument and discards it, keeping only animator and variant.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PulseAnimationJob(
    private val animator: ClickHandler,
    private val variant: Byte,
) : SuspendFunction {
    /** The launched-effect form: (animator, completion, variant). */
    constructor(animator: ClickHandler, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) :
        this(animator, variant)

    /**
     * completion must be a Continuation or the cast throws. scope is ignored. The call starts
     * execute without an interceptor and returns its result if it finishes without suspending,
     * otherwise COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun execute() {
        // Variant 2 is the only one that targets 1.0f. Variant 0 targets a LongValue of 0 rather
        // than a float.
        when (variant.toInt()) {
            0 -> {
                ClickHandler.animateValue(
                    animator, LongValue(0L), AppUtils2.createFromDispatcher(
                        250, null, 6
                    )
                )
            }

            1 -> {
                // Variant 1 is the only spec here that passes EasingDefaults.standard; the other
                // createFromDispatcher calls pass null with 6 as the last argument.
                ClickHandler.animateValue(
                    animator, 0.0f, AppUtils2.createFromDispatcher(
                        320, EasingDefaults.standard, 2
                    )
                )
            }

            2 -> {
                ClickHandler.animateValue(
                    animator, 1.0f, AppUtils2.createFromDispatcher(
                        300, null, 6
                    )
                )
            }

            3 -> {
                ClickHandler.animateValue(
                    animator, 0.0f, AppUtils2.createFromDispatcher(
                        220, null, 6
                    )
                )
            }

            4 -> {
                // Variants 4 and 6 and any unlisted byte run the same spring animation to 0 with
                // 0.86f and 420.0f.
                ClickHandler.animateValue(
                    animator, 0.0f, AppUtils2.createSpringSpec(
                        0.86f, 420.0f, null, 4
                    )
                )
            }

            5 -> {
                // Jumps immediately with no animation spec, so it finishes without a running
                // animation.
                animator.snapTo(0.0f)
            }

            6 -> {
                ClickHandler.animateValue(
                    animator, 0.0f, AppUtils2.createSpringSpec(
                        0.86f, 420.0f, null, 4
                    )
                )
            }

            else -> {
                ClickHandler.animateValue(
                    animator, 0.0f, AppUtils2.createSpringSpec(
                        0.86f, 420.0f, null, 4
                    )
                )
            }
        }
    }
}

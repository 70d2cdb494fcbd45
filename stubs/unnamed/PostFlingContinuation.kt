// Stand-in for the Kotlin compiler's continuation frame of a nested-scroll post-fling: the resume
// label (its sign bit marks a resume), the result, and the available velocity kept across the
// fling.
package unnamed

import kotlin.coroutines.Continuation

class PostFlingContinuation(
    private val owner: NestedScrollHandler,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var savedAvailable: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onPostFling(0L, 0L, this)
    }
}

// Stand-in for kotlinx.coroutines' sharing condition (Lazily): the upstream starts once the shared
// flow has a subscriber.
package unnamed

import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER")
class ConditionBlock(arity: Int, completion: Continuation<*>?) {
    /** true for a subscriber count above zero. */
    fun test(count: Any?): Boolean = (count as Int) > 0
}

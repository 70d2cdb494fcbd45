// Stand-in for the Compose UI toolkit's NestedScrollConnection as a scrollable's own connection
// implements it with hand-written state machines: the pre-scroll (source, consumed, available) and
// the post-fling, whose continuation is passed by hand (the result or the suspended marker).
package unnamed

import kotlin.coroutines.Continuation

interface NestedScrollHandler {
    fun dispatchPreScroll(source: Int, consumed: Long, available: Long): Long

    fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?
}

// Stand-in for the Compose UI toolkit's suspending fling calls on a nested scroll connection (Caller):
// delay(consumed, available) is onPostFling, as the fling continuations call it from Kotlin.
@file:JvmName("CallerFlings")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** onPostFling(consumed, available) of the connection: the velocity it used up, packed as a Long. */
suspend fun Caller.delay(consumed: Long, available: Long): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> call(consumed, available, continuation) }

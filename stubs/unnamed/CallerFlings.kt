// Stand-in for the Compose UI toolkit's suspending fling calls on a nested scroll connection (Caller):
// delay(consumed, available) is onPostFling, as the fling continuations call it from Kotlin.
@file:JvmName("CallerFlings")

package unnamed

/** onPostFling(consumed, available) of the connection: the velocity it used up, packed as a Long. */
suspend fun Caller.delay(consumed: Long, available: Long): Any? = call(consumed, available)

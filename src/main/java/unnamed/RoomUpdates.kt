@file:JvmName("RoomUpdates")

package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** Posts a list change to a room's update flow without suspending (tryEmit). */
fun MutableSharedFlow<Unit>.post(value: Unit): Boolean = tryEmit(value)

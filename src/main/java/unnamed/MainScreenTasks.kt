@file:JvmName("MainScreenTasks")

package unnamed

import androidx.compose.runtime.MutableState

/** The chat screen's effect: the channel's profile (its stream, when live) for the stream panel. */
fun StreamProfileLoad(login: String, profile: MutableState<Any?>): (Any?, Any?) -> Any? =
    scopedBlock { profile.value = UserStateRegistry.get().lookup(login) }

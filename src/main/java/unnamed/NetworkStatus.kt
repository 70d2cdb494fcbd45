package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the emote host answered the last request. Set on the main thread after each 7TV call,
 * and watched by whoever shows that the host is down.
 */
object NetworkStatus {
    private val reachableState = MutableStateFlow(true)

    val reachable: StateFlow<Boolean> get() = reachableState

    fun setReachable(received: Boolean) {
        reachableState.value = received
    }
}

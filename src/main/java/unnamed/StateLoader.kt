package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ChatRoom as ChatClient

class StateLoader(
    private val key: String,
    private val forceReload: Boolean,
    private val holder: ChatClient,
    private val valueState: MutableStateFlow<String?>,
    private val loadingState: MutableStateFlow<Boolean>,
) {
    suspend fun run() {
        valueState.value = ModApi.instance.setShieldMode(key, forceReload)
        // Only a null result copies forceReload into the host state.
        if (valueState.value == null) {
            holder.isHostState.value = forceReload
        }
        // Loading ends after the value is stored.
        loadingState.value = false
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ChatRoom as ChatClient

class StateLoader(
    private val key: String,
    private val forceReload: Boolean,
    private val holder: ChatClient,
    private val valueState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The launch block's form: the same loader; the completion is the one launch passes on. */
    @Suppress("UNCHECKED_CAST")
    constructor(key: String, forceReload: Boolean, holder: ChatClient, valueState: MutableState<*>,
        loadingState: MutableState<*>, completion: Continuation<*>?) :
        this(key, forceReload, holder, valueState as MutableState<String?>, loadingState as MutableState<Boolean>)

    /** As a launched block: runs the load in the launching coroutine. */
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        valueState.value = ModApi.instance.setShieldMode(key, forceReload)
        // Only a null result copies forceReload into the room's shield state.
        if (valueState.value == null) {
            holder.shieldModeState.value = forceReload
        }
        // Loading ends after the value is stored.
        loadingState.value = false
    }
}

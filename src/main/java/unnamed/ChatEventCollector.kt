package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The chat controller's collectors, chosen by kind. Kind 0: the server refused the token, so it is
 * checked again (ChatLoginWatcher step 0). Kind 1: the network is back; a chat that is not connected
 * reconnects now. Kind 2: the signed-in login changed; the chat applies the new account.
 */
class ChatEventCollector(private val chat: ChatController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value == EventHub.AUTH_FAILED) {
                App.scope.launch(block = ChatLoginWatcher(chat, null, 0.toByte()))
            }
            1 -> if (chat.connectionState.value != ConnectedState.INSTANCE) chat.startListening()
            else -> chat.startListening()
        }
    }
}

package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hears the chat connection's events app-wide: a refused token is refreshed. */
object EventCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == EventHub.AUTH_FAILED) {
            AccountManager.shared.refreshCurrentToken()
        }
    }
}

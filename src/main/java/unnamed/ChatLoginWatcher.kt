package unnamed

import kotlinx.coroutines.CoroutineScope

class ChatLoginWatcher(
    private val chat: ChatSession,
    private val stepIndex: Int
) {
    /**
     * Runs the chat login side effect selected by [stepIndex]: token re-check with a
     * read-only notice, event collection, or applying the current account to the chat.
     */
    suspend fun run(scope: CoroutineScope) {
        when (stepIndex) {
            0 -> {
                // The token is re-checked at most once a minute
                if (System.currentTimeMillis() - chat.lastActivityMillis > 60000L) {
                    chat.lastActivityMillis = System.currentTimeMillis()
                    val repo = Repository.accountManager()
                    if (repo.refreshCurrentToken()) {
                        chat.startListening()
                        // After a successful refresh the read-only notice is skipped.
                        return
                    }
                }
                // loggedOut makes the notice go to each channel only once. The branch that applies
                // the account clears the flag again.
                if (!chat.loggedOut) {
                    chat.loggedOut = true
                    val client = chat.client
                    client.handler.post(Hb(client, null, null, 17))
                    for (room in chat.channels.values) {
                        room.sendInfoMessage(ChatNotice.of("Twitch не принял вход в чат — пока чат только для чтения. Войдите в Twitch заново в профиле."))
                    }
                }
            }
            1 -> {
                EventChannel.sleepUntil(EventHub.events, ChatEventCollector(chat, 0))
            }
            2 -> {
                EventChannel.sleepUntil(SignalHub.signals, ChatEventCollector(chat, 1))
            }
            3 -> {
                val repo = Repository.accountManager()
                val activeLoginFlow = repo.activeLogin
                val collector = MathUtils.collectFlow(ChannelFlowAdapter(activeLoginFlow, 0))
                collector.collect(ChatEventCollector(chat, 2))
            }
            else -> {
                chat.loggedOut = false
                val repo = Repository.accountManager()
                val token = repo.getAccessToken()
                val account = Repository.accountManager().getCurrentLogin()
                // The name and login are set only when both the token and the account exist.
                // Otherwise both are cleared to null.
                chat.account = if (token != null && account != null) account.name else null
                val login = if (token != null && account != null) account.login else null
                chat.currentUser.value = login
                for (room in chat.channels.values) {
                    room.setChannel(chat.getChannel())
                }
                val client = chat.client
                val channel = chat.getChannel()
                client.handler.post(Hb(client, channel, token, 17))
            }
        }
    }
}

/*
 * Runs one chat login side effect per instance as a suspend block on a CoroutineScope, with the
 * step chosen by a byte index. The steps share ChatController state: lastActivityMillis throttles
 * token refresh, and loggedOut stops the read-only fallback from repeating until the default step
 * clears it and loads the account from AccountManager. Steps 1 to 3 collect flows into
 * ChatEventCollector, each with its own tag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatLoginWatcher(
    private val chat: ChatController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val stepIndex: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Invoking the block runs the step fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Runs the chat login side effect selected by [stepIndex]: token re-check with a
     * read-only notice, event collection, or applying the current account to the chat.
     */
    suspend fun run(scope: CoroutineScope) {
        when (stepIndex.toInt()) {
            0 -> {
                // The token is re-checked at most once a minute
                if (System.currentTimeMillis() - chat.lastActivityMillis > 60000L) {
                    chat.lastActivityMillis = System.currentTimeMillis()
                    val repo = AccountManager.shared
                    if (repo.refreshCurrentToken()) {
                        chat.startListening()
                        // A successful refresh skips the read-only fallback below.
                        return
                    }
                }
                // loggedOut lets the notice reach each room only once until the default step
                // resets it.
                if (!chat.loggedOut) {
                    chat.loggedOut = true
                    val client = chat.messageSender
                    client.handler.post(Hb(client, null, null, 17))
                    for (room in chat.channels.values) {
                        (room as ChatRoom).sendInfoMessage(Strings.localize("Twitch не принял вход в чат — пока чат только для чтения. Войдите в Twitch заново в профиле."))
                    }
                }
            }
            1 -> {
                EventChannel.collect(EventHub.events, ChatEventCollector(chat, 0))
            }
            2 -> {
                EventChannel.collect(SignalHub.signals, ChatEventCollector(chat, 1))
            }
            3 -> {
                val repo = AccountManager.shared
                val activeLoginFlow = repo.activeLogin
                val collector = MathUtils.collectFlow(ChannelFlowAdapter(activeLoginFlow, 0))
                collector.collect(ChatEventCollector(chat, 2))
            }
            else -> {
                chat.loggedOut = false
                val repo = AccountManager.shared
                val token = repo.getAccessToken()
                val account = AccountManager.shared.findCurrentAccount()
                // The uid and login are set only when both the token and the account exist;
                // otherwise both become null.
                chat.account = if (token != null && account != null) account.uid else null
                val login = if (token != null && account != null) account.login else null
                chat.usernameState.value = login
                for (room in chat.channels.values) {
                    (room as ChatRoom).setChannel(chat.getUsername())
                }
                val client = chat.messageSender
                val channel = chat.getUsername()
                client.handler.post(Hb(client, channel, token, 17))
            }
        }
    }
}

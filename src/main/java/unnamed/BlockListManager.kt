package unnamed

import com.jalnonex.plus.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BlockListManager {

    val blockedUsers = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Seeded from the persisted "localBlocks" list when the instance is built.
     */
    val localBlockedUsers = MutableStateFlow<Set<String>>(AppSettings.getList("localBlocks").toSet())
    var currentTarget: String? = null

    companion object {
        // Shared instance
        val instance: BlockListManager by lazy { BlockListManager() }
    }

    init {
        App.scope.launch {
            refreshBlockedUsers(AccountManager.shared.getCurrentLogin())
        }
    }

    fun isBlocked(login: String?): Boolean {
        if (login == null || login.isEmpty()) {
            return false
        }

        // Filter self
        val myLogin = AccountManager.shared.getCurrentLogin()
        if (login == myLogin) {
            return false
        }

        // Check both remote and local blocks
        return blockedUsers.value.contains(login) || localBlockedUsers.value.contains(login)
    }

    suspend fun refreshBlockedUsers(channelId: String?): Any {
        if (channelId == null) {
            blockedUsers.value = emptySet()
            currentTarget = null
            return Unit
        }
        // A matching target skips the fetch. A null id clears the target, so the next signed-in
        // call fetches again.
        if (currentTarget == channelId) {
            return Unit
        }
        val fetchedBlocks = TwitchApi.TWITCH_API.getBlockedUserIds()
        // A null fetch keeps the previous set and target, so a later call retries.
        if (fetchedBlocks != null) {
            // Only applied while the same user is still signed in
            if (AccountManager.shared.getCurrentLogin() == channelId) {
                blockedUsers.value = fetchedBlocks
                currentTarget = channelId
                fetchedBlocks.size
            }
        }
        return Unit
    }

    /**
     * updateBlock as a hand-written state machine calls it, passing its own continuation: null on
     * success, the message to show on failure, or COROUTINE_SUSPENDED while the request runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun submit(login: String?, displayName: String?, isBlock: Boolean, continuation: Continuation<*>): Any? =
        suspend { updateBlock(login!!, displayName ?: login, isBlock) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun updateBlock(userId: String, displayName: String, isBlock: Boolean): Any? {
        // Blocks are kept by user id, as isBlocked is asked and users/blocks takes them.
        // When signed out, or when unblocking a user who is not blocked remotely, only the local
        // list changes and no request is made.
        if (AccountManager.shared.getCurrentLogin() == null || !isBlock && !blockedUsers.value.contains(userId)) {
            // Signed out or not blocked remotely: only the local list changes
            if (isBlock) {
                localBlockedUsers.value = localBlockedUsers.value + userId
            }
        } else {
            val success = TwitchApi.TWITCH_API.setUserBlocked(userId, isBlock)
            if (!success) {
                // Returns a message on failure, and neither list nor settings change. Success
                // returns null.
                if (isBlock) return Strings.format("Не удалось заблокировать %@ — Twitch ответил отказом.", displayName)
                return Strings.format("Не удалось разблокировать %@ — Twitch ответил отказом.", displayName)
            }
            // Update in-memory
            val current = blockedUsers.value
            blockedUsers.value = if (isBlock) {
                current + userId
            } else {
                current - userId
            }
        }

        // Update persisted local list when unblocking
        if (!isBlock) {
            // Unblocking also clears the local entry, so the user leaves both sets.
            localBlockedUsers.value = localBlockedUsers.value - userId
        }
        // Persisted on every call that gets this far, even when the local set did not change.
        AppSettings.putList("localBlocks", localBlockedUsers.value.toList())

        // Notify every channel whose entries match the blocked user
        if (isBlock) {
            val registry = ChatController.getInstance()
            // Runs only for blocks. Unblocking publishes no update.
            registry.channels.values.forEach { manager ->
                if ((manager as ChatRoom).messages.removeAll(UserPredicate(userId, 1))) {
                    manager.refreshEvents.tryEmit(Unit)
                }
            }
        }

        AccountManager.shared.getCurrentLogin()
        return null
    }


    /**
     * Blocks or unblocks the user (updateBlock), as the chat's block button asks from the message
     * messageId: null when it went through, else the text to show.
     */
    suspend fun setBlocked(userId: String, messageId: String, block: Boolean): String? =
        updateBlock(userId, userId, block) as String?
}

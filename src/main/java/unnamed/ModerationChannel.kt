/*
 * Tracks one moderated channel's review queues and keeps reference counts on the shared
 * EventSubManager's subscriptions. Views register interest by topic through joinChannel and
 * removeTopic, and changeChannel moves the six channel subscriptions from the old channel to the
 * new one, clearing every queue. The resolve methods call ModApi and then drop the handled entry
 * from its queue. The queues live in observable state holders, and other callers read them through
 * the value getters and counters.
 */
package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Per-channel moderation state.
class ModerationChannel(val channelId: String) {

    companion object {
        @JvmField
        val sessionCounts = HashMap<Any?, Any?>()

        /** The same map under the names other Java callers read. */
        @JvmField
        val statusMap = sessionCounts
        @JvmField
        val cache = sessionCounts

        /**
         * Each Sub is a key in the manager's activeTargets counts, so the same six keys must be
         * built for a channel on both subscribe and release.
         */
        @JvmStatic
        fun subscriptionsFor(channelId: String): List<Sub> = listOf(
            Sub("automod.message.hold", "2", channelId),
            Sub("automod.message.update", "2", channelId),
            Sub("channel.unban_request.create", "1", channelId),
            Sub("channel.unban_request.resolve", "1", channelId),
            Sub("channel.suspicious_user.message", "1", channelId),
            Sub("channel.moderate", "2", channelId)
        )
    }

    @JvmField
    val heldMessages = Lazies.state<List<AutomodHeldMessage>>(emptyList())
    @JvmField
    val suspiciousUsers = Lazies.state<List<UnbanRequest>>(emptyList())
    @JvmField
    val updateMessages = Lazies.state<List<SuspiciousUserMessage>>(emptyList())
    @JvmField
    val pendingModerations = Lazies.state<List<AutomodHeldMessage>>(emptyList())
    @JvmField
    val connected = Lazies.state(false)
    @JvmField
    val overflowFlag = Lazies.state(false)

    /**
     * Topics of the views that use this channel; the channel is released only once this set goes
     * empty.
     */
    @JvmField
    val pendingTopics = HashSet<String>()

    @JvmField
    var channelName: String? = null
    @JvmField
    var subscriptionJob: Job? = null

    /**
     * Both routines run on the app-wide scope as soon as the object is built, before any channel
     * is set.
     */
    init {
        val scope = App.scope
        scope.launch { listenerRoutine(0) }
        scope.launch { listenerRoutine(1) }
    }

    fun getHeldMessages(): List<AutomodHeldMessage> = heldMessages.value

    /** How many messages AutoMod holds for review now. */
    fun heldCount(): Int = heldMessages.value.size

    /** The held messages' state as the status panel holds it (the same state object). */
    @JvmField
    val heldState: Lazy<*> = heldMessages as Lazy<*>
    fun getSuspiciousUsers(): List<UnbanRequest> = suspiciousUsers.value
    fun getUpdateMessages(): List<SuspiciousUserMessage> = updateMessages.value

    val countAll: Int
        get() = heldMessages.value.size +
            suspiciousUsers.value.size +
            updateMessages.value.size

    /**
     * For example, 2 held, 1 unban request and 0 updates with overflowFlag set give "3+".
     */
    val countLabel: String
        get() = countAll.toString() + if (overflowFlag.value) "+" else ""

    /**
     * Cancelling subscriptionJob first stops any delayed release that removeTopic scheduled, so a
     * view that returns within the delay keeps the channel.
     */
    fun joinChannel(topic: String, channel: String) {
        subscriptionJob?.cancel()
        subscriptionJob = null
        pendingTopics.add(topic)
        changeChannel(channel)
    }

    /** removeTopic under the name the views call when they stop using the channel. */
    fun withStatusMap(delay: Double, topic: String) = removeTopic(delay, topic)

    /**
     * Acts only when this call empties the set; removing an unknown topic or one of several topics
     * schedules nothing.
     */
    fun removeTopic(delay: Double, topic: String) {
        if (pendingTopics.remove(topic) && pendingTopics.isEmpty()) {
            subscriptionJob?.cancel()
            subscriptionJob = App.scope.launch {
                runDelayedAction(1, delay, this@ModerationChannel)
            }
        }
    }

    /**
     * Counts in activeTargets are shared by all channel objects, so a subscription is dropped from
     * the server only when its count falls from 1.
     */
    fun changeChannel(newName: String?) {
        if (newName == channelName) return
        val prev = channelName
        if (prev != null) {
            val mgr = EventSubManager.instance
            val wanted = subscriptionsFor(prev)
            val map = mgr.activeTargets

            for (sub in wanted) {
                val current = map[sub] ?: continue
                if (current > 1) map[sub] = current - 1
                else {
                    map.remove(sub)
                    val subId = mgr.subscriptionIds.remove(sub)
                    if (subId != null) {
                        App.scope.launch {
                            mgr.unsubscribe(subId)
                        }
                    }
                }
            }

            // Runs after the loop, so the connection closes only when no channel holds any
            // subscription.
            if (map.isEmpty()) mgr.disconnect()
        }
        // Queues are cleared even when newName is null, which leaves a detached object empty and
        // marks it not connected.
        channelName = newName
        connected.value = newName != null
        heldMessages.value = emptyList()
        suspiciousUsers.value = emptyList()
        updateMessages.value = emptyList()
        pendingModerations.value = emptyList()
        overflowFlag.value = false
        if (newName != null) {
            val mgr = EventSubManager.instance
            val wanted = subscriptionsFor(newName)
            val map = mgr.activeTargets

            val newlySubscribing = ArrayList<Sub>()
            // A key whose count becomes 1 had no holder before, so only these keys need a new
            // server registration.
            for (sub in wanted) {
                val n = (map[sub] ?: 0) + 1
                map[sub] = n
                if (n == 1) newlySubscribing.add(sub)
            }

            // With no request pending, subscribe is called instead of registering the new keys one
            // by one; with a request pending but no session id yet, nothing is registered here.
            if (mgr.pendingRequest == null) {
                mgr.subscribe("wss://eventsub.wss.twitch.tv/ws")
            } else if (mgr.sessionId != null) {
                for (sub in newlySubscribing) {
                    App.scope.launch { mgr.registerSubscription(sub) }
                }
            }

            App.scope.launch { chattersUpdate(newName) }
        }
    }

    suspend fun resolveHeldMessage(message: AutomodHeldMessage, allow: Boolean): String? {
        // Asks the API to allow or deny the held message.
        val error = ModApi.instance.resolveAutoModMessage(message.a, allow)

        // If the API says it is already resolved or expired, we still want to remove it from our UI list.
        val expired = error == Strings.localized("Сообщение уже решено или истекло.")
        if (error == null || expired) {
            heldMessages.value = heldMessages.value.filter { it.a != message.a }
        }
        // An expired message is reported to the caller as success, because it has already left the
        // queue.
        return if (expired) null else error
    }

    suspend fun resolveSuspiciousUser(
        user: UnbanRequest,
        allow: Boolean,
        reason: String,
    ): String? {
        // Returns null without calling the API when no channel is set, which is the same value as
        // a success.
        val channel = channelName ?: return null

        val error = ModApi.instance.resolveUnbanRequest(
            channel,
            user.a,
            allow,
            reason,
        )

        // On an error the request stays in the list, so the caller can try again.
        if (error == null) {
            suspiciousUsers.value = suspiciousUsers.value.filter { it.a != user.a }
        }
        return error
    }

    fun setSuspiciousUsers(list: List<UnbanRequest>) {
        suspiciousUsers.value = list
    }

    fun removeUpdate(msg: SuspiciousUserMessage) {
        updateMessages.value = updateMessages.value.filter { it.a != msg.a }
    }
}

/*
 * Keeps two persisted channel lists, one kept by hand and one filled automatically, plus a
 * last-seen time in seconds for each automatic chat. All three load from AppSettings at
 * construction and are written back by save after each change, and the init block then prunes
 * automatic chats idle past 14 days. fetchProfiles fetches images, viewer counts and collaboration
 * details for every listed channel and publishes them as Compose state.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale
import org.json.JSONObject

class ChatListStore {

    /**
     * Last-seen seconds per lowercase channel key; save keeps only keys still in chatListAuto, so
     * times for dropped chats never persist.
     */
    private val autoSeenTimes = hashMapOf<String, Double>()
    var chatListAuto: List<String> by mutableStateOf(AppSettings.getList("chatListAuto"))
    var chatList: List<String> by mutableStateOf(AppSettings.getList("chatList"))

    /**
     * These maps are replaced whole by fetchProfiles, never edited in place, so Compose sees each
     * refresh as one change.
     */
    var viewerCounts: Map<String, Int> by mutableStateOf<Map<String, Int>>(emptyMap())
        private set
    var profileImages: Map<String, String> by mutableStateOf<Map<String, String>>(emptyMap())
        private set
    var userInfos: Map<String, CollabSession> by mutableStateOf<Map<String, CollabSession>>(emptyMap())
        private set

    companion object {
        val instance: ChatListStore by lazy { ChatListStore() }

        /** The one store, under the lazy holder the Java callers read before asking for it. */
        @JvmField
        val serializer = HttpSettings { instance }

        /**
         * Returns early for the current account's own channel or the guest login; otherwise posts
         * a ChannelJoinTask only when ChatController knows the channel and the key is newly added
         * to pendingJoins, so repeated calls post one task.
         */
        @JvmStatic
        fun leaveChannel(channel: String) {
            if (AccountManager.shared.findCurrentAccount()?.login == channel) return
            if (GuestAccount.getInstance().login() == channel) return

            val msgManager = ChatController.getInstance()
            val channelKey = channel.lowercase(Locale.ROOT)
            if (msgManager.channels[channelKey] != null) {
                if (msgManager.pendingJoins.add(channelKey)) {
                    msgManager.messageSender.handler.post(ChannelJoinTask(msgManager.messageSender, channelKey.lowercase(Locale.ROOT), 3.toByte()))
                }
            }
        }
    }

    init {
        // When parsing yields no object the map stays empty, and removeStaleChats then stamps
        // every automatic chat with the current time.
        val seen = JsonUtils.parseObject(AppSettings.getString("chatListAutoSeen"))
        if (seen != null) {
            for (key in seen.keys()) {
                autoSeenTimes[key] = seen.optDouble(key)
            }
        }
        // An auto-added chat not opened for 14 days leaves as the store loads.
        removeStaleChats()
    }

    fun getAllChats(): ArrayList<String> {
        return ArrayList<String>(chatList.size + chatListAuto.size).apply {
            addAll(chatList)
            addAll(chatListAuto)
        }
    }

    fun containsChat(channel: String): Boolean {
        val key = channel.lowercase(Locale.ROOT)
        return key in chatList || key in chatListAuto
    }

    fun addChat(channel: String) {
        // Runs only with autoAddChats on; takeLast(30) keeps the newest 30, so adding to a full
        // list drops the oldest key, whose seen time save then discards.
        if (!SettingsStore.getBoolean("autoAddChats")) return
        val key = Coroutines.normalizeChannel(channel) ?: return
        if (containsChat(key)) return

        chatListAuto = (chatListAuto + key).takeLast(30)
        autoSeenTimes[key] = Coroutines.nowSeconds()
        save()
    }

    fun removeChat(channel: String) {
        val key = Coroutines.normalizeChannel(channel) ?: return
        // Moves the key out of the automatic list to the front of chatList, out of reach of stale
        // pruning; a key already in chatList changes nothing.
        if (key in chatList) return

        chatListAuto = chatListAuto.filter { it != key }
        chatList = listOf(key) + chatList

        save()
    }

    /** A chat chosen in the two-pane layout: it counts as seen now, as one opened does. */
    fun select(channel: String) = touchChat(channel)

    fun touchChat(channel: String) {
        val key = channel.lowercase(Locale.ROOT)
        // Only automatic chats track seen times, and the save is skipped when the stored time
        // already equals now.
        if (key in chatListAuto) {
            val existing = autoSeenTimes[key]
            val now = Coroutines.nowSeconds()
            if (existing == null || existing != now) {
                autoSeenTimes[key] = Coroutines.nowSeconds()
                save()
            }
        }
    }

    fun removeStaleChats() {
        val now = System.currentTimeMillis() / 1000.0
        var changed = false

        for (channel in chatListAuto) {
            // A chat with no recorded time counts as seen now, so it gets a full 14 days from this
            // call instead of being dropped at once.
            if (autoSeenTimes[channel] == null) {
                autoSeenTimes[channel] = Coroutines.nowSeconds()
                changed = true
            }
        }

        // auto-added chats not seen for 14 days are dropped
        val toRemove = chatListAuto.filter { channel ->
            val lastSeen = autoSeenTimes[channel] ?: now
            // 1,209,600 seconds: a chat last seen at 1,000,000 is dropped once now passes
            // 2,209,600.
            now - lastSeen > 1_209_600.0
        }

        if (toRemove.isNotEmpty()) {
            chatListAuto = chatListAuto.filter { it !in toRemove }
            for (channel in toRemove) {
                autoSeenTimes.remove(channel)
            }
            changed = true
        }

        if (changed) save()
    }

    suspend fun fetchProfiles() {
        val channels = getAllChats()
        if (channels.isEmpty()) return

        val counts = hashMapOf<String, Int>()
        val images = hashMapOf<String, String>()
        val guestStarChannels = hashMapOf<String, String>()

        val query = "query(\$l: [String!]) { users(logins: \$l) { id login profileImageURL(width: 70) stream { viewersCount collaborationViewersCount } } }"
        // Logins go 100 per query; a chunk whose request returns null is skipped, leaving its
        // channels out of every map.
        val chunks = channels.chunked(100)

        for (chunk in chunks) {
            val vars = java.util.Collections.singletonMap<String, Any>("l", chunk)
            val response = HttpClient.sendGqlQuery(query, vars) ?: continue
            val users = JsonUtils.objectList(JsonUtils.getArray("users", response))
            for (user in users) {
                val login = JsonUtils.getStringOrNull("login", user) ?: continue
                JsonUtils.getStringOrNull("profileImageURL", user)?.let { images[login] = it }

                // A user with no stream object keeps its image but gets no viewer count; a
                // positive collaborationViewersCount queues the user's id for the collaboration
                // lookup.
                val stream = JsonUtils.getObjectOrNull("stream", user) ?: continue
                val viewers = JsonUtils.getIntOrNull("viewersCount", stream) ?: 0
                counts[login] = viewers
                val guestStarCount = JsonUtils.getIntOrNull("collaborationViewersCount", stream) ?: 0

                if (guestStarCount > 0) {
                    JsonUtils.getStringOrNull("id", user)?.let { id -> guestStarChannels[login] = id }
                }
            }
        }

        val collaborationInfos = if (guestStarChannels.isEmpty()) {
            emptyMap()
        } else {
            val values = guestStarChannels.values.toList()
            HttpClient.fetchGuestStarCollaborations(values)
        }

        // Published only after every chunk and the collaboration fetch finish; userInfos holds
        // just the logins whose id came back with info.
        viewerCounts = counts
        profileImages = images

        userInfos = guestStarChannels.mapNotNull { (login, id) ->
            val info = collaborationInfos[id]
            if (info != null) {
                Pair(login, info)
            } else null
        }.toMap()
    }

    fun save() {
        autoSeenTimes.keys.retainAll(chatListAuto.toSet())
        AppSettings.putList("chatList", chatList)
        AppSettings.putList("chatListAuto", chatListAuto)
        AppSettings.putString("chatListAutoSeen", JSONObject(autoSeenTimes as Map<*, *>).toString())
    }
}

/*
 * Kind 0 fetches up to 200 history lines for the channel and keeps the parsed messages sent before
 * timestamp. It then prepends their display entries to the channel's message list. Any other kind
 * joins channelName and runs the post-join steps.
 */
package unnamed

import com.jalnonex.plus.App
import java.util.ArrayList
import java.util.Calendar
import unnamed.ChatRoom
import unnamed.ChatRoom as ChatClient

class RecentMessagesLoader(
	val kind: Byte,
	val channel: ChatRoom,
	val timestamp: Long,
	val channelName: String? = null,
) {
	suspend fun invoke() {
		when (kind.toInt()) {
			0 -> load()
			else -> join(channelName as String)
		}
	}

	suspend fun load() {
		val lines = (ChatClient.api.recentMessages(channel.name, 200, timestamp) as List<*>?) ?: return
		// A full page of 200 lines means more history may remain, while a shorter page ends
		// paging.
		channel.hasMore = lines.size >= 200

		val parsed = ArrayList<IrcMessage>()
		for (line in lines) {
			val message = IrcMessageParser.parse(line as String)
			if (message != null) parsed.add(message)
		}

		// Only messages older than the requested timestamp are kept
		val older = ArrayList<IrcMessage>()
		for (message in parsed) {
			val sent = (message.tags["tmi-sent-ts"] as String?) ?: (message.tags["rm-received-ts"] as String?)
			// A message with neither tag gets Long.MAX_VALUE and is never kept, and so does one
			// whose chosen tag is not numeric.
			val time = sent?.toLongOrNull() ?: Long.MAX_VALUE
			if (time < timestamp) older.add(message)
		}

		ChatRoom.preloadMessages(older)
		finish(older)
	}

    private fun finish(list: ArrayList<IrcMessage>) {
            val s = channel
            val b: ArrayList<ChatMessage>
            val entries: ArrayList<ChatMessage>

            // loadingHistory is raised only while the entries are built, and the finally clears it
            // even when buildEntries throws.
            try {
                val state = s.state
                b = s.messages

                state.loadingHistory = true
                entries = s.buildEntries(list, s.displayOptions())
            } finally {
                s.state.loadingHistory = false
            }
            // This is also true for an empty list, so a page with no real messages stops paging
            // and leaves the list untouched. It also keeps the last call below from throwing.
            if (entries.all { it.isDateSeparator }) {
                s.hasMore = false
                return
            }
            val v: ChatMessage? = b.firstOrNull()
            val v1 = entries.last { !it.isDateSeparator }
            val f = v1.timestamp

			// A leading date separator is dropped when the loaded messages end on the same day
			if (v != null && v.isDateSeparator) {
				val cal0 = Calendar.getInstance()
				cal0.timeInMillis = v.timestamp
				val cal1 = Calendar.getInstance()
				cal1.timeInMillis = f
				// Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR, so this compares calendar days
				// in the default time zone.
				if (cal0.get(1) == cal1.get(1) && cal0.get(6) == cal1.get(6)) {
					b.removeAt(0)
				}
			}

			b.addAll(0, entries)
			s.updates.post(Unit)
		}

	suspend fun join(name: String) {
		val s = channel
		s.connect(name)
		val wasReconnecting = s.reconnecting
		s.connectionState = 2
		System.currentTimeMillis()
		if (wasReconnecting) {
			s.addSystemMessage(ConnectionNotice(1), false)
		}
		if (s.rejoinPending) {
			s.rejoin()
		}
		// Channel emotes load when the global emotes are missing or this channel has no cache
		// entry.
		if (EmoteCache.globalEmotes == null || !EmoteCache.channelEmotes.containsKey(name)) {
			s.loadChannelEmotes(name)
		}
		if (FeatureFlags.isEnabled("emotePrefetch") && !s.emotesPrefetched) {
			s.emotesPrefetched = true
			val ids = ListUtils.distinctCopy(s.state.emoteSets.values.map { it.id }) as Collection<*>
			CoroutineLauncher.launch(App.scope, kotlinx.coroutines.Dispatchers.IO, BackgroundTask(ids, null, 12), 2)
		}
	}
}

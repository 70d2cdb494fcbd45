/*
 * Fetches shared and channel-specific badge and emote maps in parallel and merges them, and sends
 * a GIF, turning each send outcome into a status message. Both loaders start all four fetches
 * before awaiting any. Inside coroutineScope, a failing fetch cancels the rest and its error
 * reaches the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun loadChannelData(
    room: ChatRoom,
    channelName: String
): Pair<Map<String, Any>, Map<String, Any>> = coroutineScope {
    val jobA = async { repo.fetchBadgeSets() }
    val jobB = async { repo.fetchChannelBadges(channelName) }
    val jobC = async { repo.fetchEmoteSets() }
    val jobD = async { repo.fetchChannelEmotes(channelName) }
    // The shared sets are kept on the room before being merged with the channel's own.
    room.badgeSets = jobA.await()
    room.emoteSets = jobC.await()
    // Each merge waits only for its channel fetch here, since the shared set was already awaited
    // above.
    val badges = mergeMaps(room.badgeSets, jobB.await())
    val emotes = mergeMaps(room.emoteSets, jobD.await())
    // The pair holds badges first and emotes second.
    badges to emotes
}

/**
 * Runs the same four fetches but writes the merged maps onto the builder and keeps no shared sets
 * aside.
 */
internal suspend fun ChatMessageBuilder.loadEmotesAndBadges(channelName: String) {
    coroutineScope {
        val jobA = async { repo.fetchBadgeSets() }
        val jobB = async { repo.fetchChannelBadges(channelName) }
        val jobC = async { repo.fetchEmoteSets() }
        val jobD = async { repo.fetchChannelEmotes(channelName) }

        badges = mergeMaps(jobA.await(), jobB.await())
        emotes = mergeMaps(jobC.await(), jobD.await())
    }
}

internal suspend fun sendGifFlow(
    gif: GiphyGif,
    channelName: String,
    replyTo: String?,
    sendingIds: MutableValue,
    scope: CoroutineScope,
    statusText: MutableValue,
    statusIsAlert: MutableValue,
    onResponse: () -> Unit
) {
    when (val result = repo.sendGif(gif, channelName, replyTo)) {
        GifSendResult.Success -> {
            postSystemMessage(
                scope,
                statusText,
                statusIsAlert,
                Strings.localized("GIF отправлена"),
                isAlert = false
            )
            // Only a success calls onResponse, and only after a half-second pause that leaves the
            // status message up first.
            delay(500)
            onResponse()
        }

        is GifSendResult.Error -> {
            // The error's seconds fill the placeholder of the wait message, which is shown without
            // alert styling.
            postSystemMessage(
                scope,
                statusText,
                statusIsAlert,
                Strings.format(
                    "Следующую GIF можно через %@ с",
                    result.seconds
                ),
                isAlert = false
            )
        }
        GifSendResult.Forbidden -> {
            // The GIF id is added to the set held by sendingIds by replacing it with a new set;
            // the stored value must be a Set or the cast throws.
            sendingIds.value = (sendingIds.value as Set<*>) + gif.id
            postSystemMessage(
                scope,
                statusText,
                statusIsAlert,
                Strings.localized("Twitch не разрешает отправить эту GIF — выберите другую"),
                isAlert = true
            )
        }
        GifSendResult.Unavailable -> {
            postSystemMessage(
                scope,
                statusText,
                statusIsAlert,
                Strings.localized("GIF временно недоступны — попробуйте позже"),
                isAlert = true
            )
        }
        is GifSendResult.Message -> {
            // The result's own text is shown unchanged, as an alert.
            postSystemMessage(scope, statusText, statusIsAlert, result.text, isAlert = true)
        }
    }
}

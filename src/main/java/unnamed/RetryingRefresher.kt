/*
 * Keeps a channel's id resolved from the chat room while a watch job runs, looping until the
 * coroutine is cancelled: it waits while the refresher is busy, otherwise refreshes the channel
 * and polls for the id. Cleanup cancels the watch job and releases the playback watch for the
 * resolved id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.ChatRoom as ChatClient

class RetryingRefresher(
    private val target: ChannelTarget,
    private val source: ChatClient,
    private val refresher: ChannelRefresher,
    private val channelName: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val watchJob = AppUtils2.startCoroutine(
            scope, null, ChannelWatchJob(channelName, refresher, null), 3,
        )
        try {
            resolveName()
            while (true) {
                // While busy, only wait; in chat mode a failed readiness check forces a refresh
                if (refresher.busy.value &&
                    !(ChatClient.chatModeEnabled && !Preconditions2.current().isSatisfied())
                ) {
                    delay(30_000L)
                    resolveName()
                } else {
                    refresher.refreshChannel(channelName)
                    var attempts = 0
                    // Polls up to 15 times at 2 s, about 30 s; if the id stays null the loop
                    // refreshes again immediately.
                    while (attempts < 15 && target.resolvedName == null) {
                        delay(2_000L)
                        resolveName()
                        attempts++
                    }
                    if (target.resolvedName != null) {
                        delay(30_000L)
                    }
                    resolveName()
                }
            }
        } finally {
            watchJob.cancel(null)
            target.resolvedName?.let {
                VideoPlaybackTracker.getDefaultInstance().releaseWatch(it)
            }
        }
    }

    /**
     * Acts only while the id is unset, so addWatch runs once until something clears it.
     */
    private fun resolveName() {
        if (target.resolvedName == null) {
            val name = source.channelId
            if (name != null) {
                target.resolvedName = name
                VideoPlaybackTracker.getDefaultInstance().addWatch(channelName, name)
            }
        }
    }
}

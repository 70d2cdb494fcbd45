/*
 * Runs one channel action picked by the variant byte. Variant 1 refreshes channel info. Every
 * other value reloads the stream for the login, with the fullscreen flag taken from the presenter
 * or fixed. Variant 1 writes only when the fetched info is non-null and the presenter still shows
 * the same login. It then may ask for a channel update that carries the timestamp from before the
 * refresh.
 */
package unnamed

class ChannelEmoteLoadJob(
    private val channelState: StreamPresenter,
    private val channelLogin: String,
    private val variant: Byte = 1,
) {
    suspend fun execute() {
        // Variants 0, 2 and 3 behave the same. Variant 4 forces fullscreen to true, and any byte
        // not listed forces it to false.
        when (variant.toInt()) {
            0 -> {
                channelState.loadStream(channelLogin, channelState.isFullscreen())
            }

            1 -> {
                // Обновляем сведения о канале; при активном воспроизведении без фоллбека
                // запрашиваем обновление канала.
                val info = HttpClient.fetchUserInfo(channelLogin)
                // The fetch suspends, so the presenter may have switched channels meanwhile; info
                // for a login no longer shown is dropped.
                if (info != null && channelState.getChannel() == channelLogin) {
                    val current = channelState.getStreamInfo()
                    // Read before the overwrite below, so the update request carries the previous
                    // timestamp rather than the new one.
                    val oldTimestamp = current?.timestamp
                    if (info != current) {
                        channelState.channelInfo.value = info
                    }
                    CommonUtilsKt.getDefaultHolder().update()
                    if (channelState.getPlaybackState() == PlayingState.INSTANCE && !info.offline) {
                        // For web sources the flag is true while the web player's ready value is
                        // false; for other sources it is true while offlineFallback is unset.
                        val fallbackAlive = if (channelState.getSourceType() == SourceType.web) {
                            !(channelState.webPlayer.ready.value as Boolean)
                        } else {
                            !channelState.offlineFallback
                        }
                        if (fallbackAlive) {
                            // Reached only while playing a channel that the fetched info reports
                            // as online.
                            CommonUtilsKt.getDefaultInstance().requestChannelUpdate(channelLogin, oldTimestamp)
                        }
                    }
                }
            }

            2 -> {
                channelState.loadStream(channelLogin, channelState.isFullscreen())
            }

            3 -> {
                channelState.loadStream(channelLogin, channelState.isFullscreen())
            }

            4 -> {
                channelState.loadStream(channelLogin, true)
            }

            else -> {
                channelState.loadStream(channelLogin, false)
            }
        }
    }
}

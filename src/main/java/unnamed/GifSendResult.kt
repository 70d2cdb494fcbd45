package unnamed

/** How a GIF send ended, as the GIF sender shows it (read from GifRepository's SendGifResult). */
sealed class GifSendResult {
    object Success : GifSendResult()

    /** The channel takes the next GIF only after seconds. */
    data class Error(val seconds: Int) : GifSendResult()

    /** This GIF was refused in this channel. */
    object Forbidden : GifSendResult()

    /** GIFs are switched off for now. */
    object Unavailable : GifSendResult()

    /** Sending failed; text is shown to the user. */
    data class Message(val text: String) : GifSendResult()

    companion object {
        fun of(result: SendGifResult): GifSendResult = when (result) {
            SendGifResult.Success -> Success
            is SendGifResult.ChatBotCooldown -> Error(result.seconds)
            SendGifResult.SameGifCooldown -> Forbidden
            SendGifResult.TemporarilyUnavailable -> Unavailable
            is SendGifResult.Error -> Message(result.message)
        }
    }
}

package unnamed

/** What came of sending one GIF to a channel's chat. */
sealed class SendGifResult {
    object Success : SendGifResult()

    /** Sending failed; message is shown to the user. */
    data class Error(val message: String) : SendGifResult()

    /** GIFs are switched off for now. */
    object TemporarilyUnavailable : SendGifResult()

    /** This GIF was refused in this channel; it is blocked there for 10 minutes. */
    object SameGifCooldown : SendGifResult()

    /** The channel takes the next GIF only after seconds. */
    data class ChatBotCooldown(val seconds: Int) : SendGifResult()
}

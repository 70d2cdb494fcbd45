package unnamed

/**
 * A channel's GIF picker settings as the GQL getGifPickerConfig answer gives them. The picker
 * checks read isEnabled as the service-wide switch and isAllowlisted as the channel's own.
 */
data class GifPickerConfig(
    val apiKey: String,
    val contentRating: String,
    val isEnabled: Boolean,
    val isAllowlisted: Boolean,
) {
    val enabledOnTwitch: Boolean get() = isEnabled
    val enabledOnChannel: Boolean get() = isAllowlisted
}

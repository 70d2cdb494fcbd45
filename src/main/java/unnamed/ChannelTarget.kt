package unnamed

/** The channel a RetryingRefresher keeps watched: its id once the chat room has told it. */
class ChannelTarget {
    @JvmField
    var resolvedName: String? = null
}

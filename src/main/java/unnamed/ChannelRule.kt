package unnamed

/**
 * One support service LinkParser knows: its short name, what kind of support it takes, its
 * domain, words that name it in a text, and the path pattern of a streamer's page on it.
 */
class ChannelRule(
    @JvmField val prefix: String,
    @JvmField val kind: DonationType,
    @JvmField val domen: String,
    @JvmField val tags: List<String>,
    @JvmField val pathPattern: MediaTypeHolder,
)

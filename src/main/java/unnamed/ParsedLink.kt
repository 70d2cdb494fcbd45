package unnamed

/**
 * A link found in a text (LinkParser.extractLinks): its address, the text that goes with it (a
 * markdown link's label, or the line's text before the address) and who asked for it.
 */
class ParsedLink(
    @JvmField val url: String,
    @JvmField val text: String,
    @JvmField val owner: AppUtils2?,
)

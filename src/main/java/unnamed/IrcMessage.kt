package unnamed

/**
 * One IRCv3 line of the chat connection: its tags, the sender prefix, the command and the
 * parameters. The tags and parameters are the message's own copies, so callers that build a
 * message (local echoes, mod-log entries) can fill them in place.
 */
class IrcMessage(
    tags: Map<String, String>,
    @JvmField var prefix: String?,
    @JvmField var command: String,
    params: List<String>,
) {
    @JvmField val tags: MutableMap<String, String> = HashMap(tags)
    @JvmField val params: MutableList<String> = ArrayList(params)

    /** An empty message, filled in by the caller. */
    constructor() : this(HashMap(), null, "", ArrayList())

    /** The channel login of the first parameter without its '#', or null when it names none. */
    val channel: String?
        get() {
            val first = params.firstOrNull() ?: return null
            return if (first.startsWith("#")) first.substring(1) else null
        }

    /** The last parameter: the trailing part of PING, NOTICE and the like. */
    val trailing: String?
        get() = params.lastOrNull()

    /**
     * The text after the channel: the message body of PRIVMSG and USERNOTICE, the target login of
     * CLEARCHAT. Null when the line carries none.
     */
    fun text(): String? = params.getOrNull(1)

    fun copy(
        tags: Map<String, String> = this.tags,
        prefix: String? = this.prefix,
        command: String = this.command,
        params: List<String> = this.params,
    ): IrcMessage = IrcMessage(tags, prefix, command, params)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IrcMessage) return false
        return tags == other.tags && prefix == other.prefix && command == other.command && params == other.params
    }

    override fun hashCode(): Int {
        var result = tags.hashCode()
        result = result * 31 + (prefix?.hashCode() ?: 0)
        result = result * 31 + command.hashCode()
        return result * 31 + params.hashCode()
    }

    override fun toString(): String =
        "IrcMessage(tags=$tags, prefix=$prefix, command=$command, params=$params)"
}

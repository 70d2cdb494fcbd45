package unnamed

/**
 * The room's message orderings. Kind 12 puts deferred messages in time order before they are
 * merged into the list.
 */
class MessageComparators(val kind: Int) : Comparator<ChatMessage> {
    override fun compare(a: ChatMessage, b: ChatMessage): Int = a.timestamp.compareTo(b.timestamp)
}

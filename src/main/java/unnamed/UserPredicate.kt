package unnamed

/** Kind 1: a chat line was sent by this user id (a room drops them when the user is blocked). */
class UserPredicate(private val userId: String, private val kind: Int) : (ChatMessage) -> Boolean {
    override fun invoke(message: ChatMessage): Boolean = message.userId == userId
}

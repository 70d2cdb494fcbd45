package unnamed

/** Kind 1: a chat line was sent by this login (a room drops them when the user is blocked). */
class UserPredicate(private val login: String, private val kind: Int) : (ChatMessage) -> Boolean {
    override fun invoke(message: ChatMessage): Boolean = message.login == login
}

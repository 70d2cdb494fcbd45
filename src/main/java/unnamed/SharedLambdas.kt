package unnamed

/**
 * Small lambdas the room shares by kind. Kind 25: a message test that picks the messages carrying
 * IRC data (those can be rebuilt with new emotes). Kind 27: a badge entry transform that turns the
 * plain moderator badge into the lead moderator one.
 */
@Suppress("UNCHECKED_CAST")
class SharedLambdas<in P, out R>(val kind: Int) : (P) -> R {
    override fun invoke(p: P): R = when (kind) {
        25 -> ((p as ChatMessage).ircMessage != null) as R
        else -> {
            val entry = p.toString()
            (if (entry.startsWith("moderator/")) "lead_$entry" else entry) as R
        }
    }
}

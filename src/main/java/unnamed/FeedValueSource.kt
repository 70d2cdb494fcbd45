package unnamed

/**
 * A value of the feed's room read in a snapshot, so that a snapshot flow follows it: kind 1 is
 * whether the user moderates the room, which decides the rows' swipe actions.
 */
class FeedValueSource(val view: MessageFeedView, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = view.source.isModerator
}

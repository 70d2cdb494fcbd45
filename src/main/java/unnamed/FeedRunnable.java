package unnamed;

/**
 * The feed's posted steps: 0 and 1 go to the newest message (after the first layout, and when the
 * height changes while the feed sticks to the bottom); 2 is the frame's scroll update, which lets
 * the next one be posted and follows the newest message while sticking to it.
 */
public final class FeedRunnable implements Runnable {
    public final MessageFeedView owner;
    public final byte kind;

    public FeedRunnable(MessageFeedView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MessageFeedView feed = this.owner;
        if (this.kind == 2) {
            feed.scrollPending = false;
            if (feed.stickToBottom) {
                feed.scrollToBottom(false);
            }
            return;
        }
        feed.scrollToBottom(false);
    }
}

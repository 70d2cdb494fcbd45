package unnamed;

import android.view.View;

/**
 * The feed's scroll listener (kind 1): scrolling back from the newest message pauses following it
 * (and counts a pause on the room, so its history is kept); reaching the end follows it again.
 */
public final class FeedScrollCallback {
    public final MessageFeedView owner;
    public final byte kind;

    public FeedScrollCallback(MessageFeedView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void onScrolled(View view, int dx, int dy) {
        MessageFeedView feed = this.owner;
        if (!view.canScrollVertically(1)) {
            if (!feed.stickToBottom) {
                feed.scrollToBottom(false);
            }
            return;
        }
        if (dy < 0) {
            feed.stickToBottom = false;
            if (!feed.countedPause) {
                feed.countedPause = true;
                feed.source.extendedHistoryRequests++;
            }
        }
    }
}

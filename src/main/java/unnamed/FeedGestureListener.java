package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gestures on the feed: a drag towards older messages stops following the newest one at once. */
public final class FeedGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MessageFeedView owner;

    public FeedGestureListener(MessageFeedView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onScroll(MotionEvent first, MotionEvent current, float distanceX, float distanceY) {
        MessageFeedView feed = this.owner;
        if (distanceY < 0.0F && feed.stickToBottom) {
            feed.stickToBottom = false;
            if (!feed.countedPause) {
                feed.countedPause = true;
                feed.source.extendedHistoryRequests++;
            }
        }
        return false;
    }
}

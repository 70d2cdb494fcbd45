/*
 * Routes a two-argument callback from a message feed to the feed's handlers by kind. The first
 * argument is the chat message and the second changes type with the kind. Every branch returns the
 * unit value vi4.a.
 */
package unnamed;

public final class SpanDispatcher implements xb1 {
    public final byte kind;
    public final MessageFeedView owner;

    public SpanDispatcher(MessageFeedView messageFeedView, byte b) {
        this.kind = b;
        this.owner = messageFeedView;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        byte b = this.kind;
        Object unit = vi4.a;
        MessageFeedView messageFeedView = this.owner;
        // The cast runs for every kind, so obj must be a ChatMessage even where it goes unused.
        ChatMessage resultEntry = (ChatMessage) obj;
        switch (b) {
            case 0:
                ActionRef actionRef = (ActionRef) obj2;
                // Passes the message and its action reference to the configured action handler.
                messageFeedView.config.actionHandler.handle(resultEntry, actionRef);
                return unit;
            case 1:
                SwipeMessageView swipeMessageView = (SwipeMessageView) obj2;
                // A tap reaches the event handler only when swiping is off or the row is at rest,
                // so a tap during a swipe is dropped; swipeX 0.0 with swiping on still passes.
                if (!swipeMessageView.getSwipeEnabled() || swipeMessageView.getSwipeX() == 0.0f) {
                    messageFeedView.events.handle(resultEntry, swipeMessageView);
                }
                return unit;
            case 2:
                SwipeActionItem actionItem = (SwipeActionItem) obj2;
                messageFeedView.config.itemHandler.handle(resultEntry, actionItem);
                return unit;
            default:
                // The default kind binds the emote span through the renderer and ignores the
                // message.
                EmoteSpan emoteDrawable = (EmoteSpan) obj2;
                messageFeedView.config.renderer.bind(emoteDrawable);
                return unit;
        }
    }
}

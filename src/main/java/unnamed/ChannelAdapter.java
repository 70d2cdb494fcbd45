/*
 * Adapts MessageFeedView's items list to rows: the row count is owner.items.size(), each row holds
 * a new SwipeMessageView, and binding goes through the owner.
 */
package unnamed;

public final class ChannelAdapter extends vf3 {
    public final MessageFeedView owner;

    public ChannelAdapter(MessageFeedView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final int a() {
        return this.owner.items.size();
    }

    /** A row is a message view; binding hands it the message of its position. */
    @Override
    public final MessageViewHolder onCreateViewHolder(android.view.ViewGroup parent) {
        return new MessageViewHolder(new SwipeMessageView(parent.getContext()));
    }

    @Override
    public final void b(ItemViewHolder viewHolder, int position) {
        SwipeMessageView swipeMessageView = ((MessageViewHolder) viewHolder).messageView;
        MessageFeedView messageFeedView = this.owner;
        // The item at position is cast to ChatMessage, so every entry in owner.items must be one;
        // owner.bindMessageView does the actual binding.
        messageFeedView.bindMessageView(swipeMessageView, (ChatMessage) messageFeedView.items.get(position));
    }
}

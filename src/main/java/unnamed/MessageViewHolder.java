package unnamed;

/** The feed's row holder: the row's message view and the callback set on it. */
public final class MessageViewHolder extends RecyclerViewHolder {
    public final SwipeMessageView messageView;
    public ContentLambda2 messageCallback;

    public MessageViewHolder(SwipeMessageView messageView) {
        super(messageView);
        this.messageView = messageView;
    }
}

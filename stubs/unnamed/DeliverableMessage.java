// Stand-in for Media3's PlayerMessage: a message of a type with its payload for a target, and
// whether it has been delivered (processed) and so may be waited for no longer.
package unnamed;

public final class DeliverableMessage {
    public final MessageTarget target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;

    public DeliverableMessage(MessageTarget target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** markAsProcessed: the message was handled (isDelivered tells whether it reached its target). */
    public synchronized void markAsProcessed(boolean isDelivered) {
        this.delivered |= isDelivered;
        this.processed = true;
        notifyAll();
    }
}

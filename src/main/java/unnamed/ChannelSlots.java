package unnamed;

/**
 * Holds callbacks in public fields with no constructor, so every slot stays null until assigned.
 */
public final class ChannelSlots {

    public Callback primarySlot;
    public SuspendFunction secondarySlot;
    public Callback tertiarySlot;
    public Callback quaternarySlot;
    public Callback fifthSlot;
    public Callback sixthSlot;
    public Callback seventhSlot;
    public Callback eighthSlot;
    public Callback ninthSlot;
    public SuspendFunction secondaryHandle;
    public ContentLambda2 firstHolder;
    public ContentLambda2 secondHolder;
    public Callback tenthSlot;

    /** The link card's, the swipe action's and the emote's slots, under the names SpanDispatcher calls. */
    public final FeedSlot actionHandler = new FeedSlot(this, 8);
    public final FeedSlot itemHandler = new FeedSlot(this, 9);
    public final FeedSlot renderer = new FeedSlot(this, 10);
}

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
}

package unnamed;

import kotlin.Pair;

/**
 * One of a feed's row-event slots read through its ChannelSlots field at call time (8 the link
 * card's, 9 the swipe action's, 10 the emote's): the message and what it touched go to it as a
 * pair, as MessageCallback hands them; a slot left unset ignores them.
 */
public final class FeedSlot {
    public final ChannelSlots slots;
    public final int slot;

    public FeedSlot(ChannelSlots slots, int slot) {
        this.slots = slots;
        this.slot = slot;
    }

    public final void handle(Object message, Object target) {
        Callback callback = this.slot == 8 ? this.slots.eighthSlot : this.slot == 9 ? this.slots.ninthSlot : this.slots.tenthSlot;
        if (callback != null) {
            callback.invoke(new Pair(message, target));
        }
    }

    /** An event that carries no message (an emote being shown): the pair's message is null. */
    public final void bind(Object target) {
        handle(null, target);
    }
}

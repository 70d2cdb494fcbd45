package unnamed;

import kotlin.Unit;

/**
 * A tap on a part of a chat row, handed to the feed's slots by kind: 2 a link (opened), 3 a hint,
 * 4 a marked (system) message, 5 a name, 6 a reply, 7 a thread. A slot left unset ignores it.
 */
public final class MessageAction implements Callback1 {
    public final MessageFeedView owner;
    public final byte kind;

    public MessageAction(MessageFeedView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ChannelSlots slots = this.owner.config;
        Callback slot;
        switch (this.kind) {
            case 2:
                ApiFactory.openUrl((String) arg);
                return Unit.INSTANCE;
            case 3:
                slot = slots.tertiarySlot;
                break;
            case 4:
                slot = slots.quaternarySlot;
                break;
            case 5:
                slot = slots.fifthSlot;
                break;
            case 6:
                slot = slots.sixthSlot;
                break;
            default:
                slot = slots.seventhSlot;
                break;
        }
        if (slot != null) {
            slot.invoke(arg);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row event with a message and what it touched, by kind: 0 a link card, 1 the long press (the
 * feed's menu handler takes the row), 2 a swipe action, 3 an emote. Kinds 0, 2 and 3 go to the
 * feed's slots as a pair; a slot left unset ignores it. Kind 25, a stream panel's timeline entry,
 * is run without arguments: it opens the page of the user the entry is about.
 */
public final class MessageCallback implements Function2, ContentLambda2 {
    public final MessageFeedView owner;
    public final byte kind;
    public final ChatMessage message;
    public final ChatRoom room;

    public MessageCallback(MessageFeedView owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.message = null;
        this.room = null;
    }

    public MessageCallback(ChatMessage message, ChatRoom room, byte kind) {
        this.owner = null;
        this.kind = kind;
        this.message = message;
        this.room = room;
    }

    @Override
    public final Object invoke() {
        UserLabel target = this.message.targetUser;
        if (target != null && target.login != null) {
            new LinkAction(target.login, this.kind).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object message, Object target) {
        ChannelSlots slots = this.owner.config;
        Callback slot;
        switch (this.kind) {
            case 0:
                slot = slots.eighthSlot;
                break;
            case 1:
                this.owner.events.invoke(message, target);
                return Unit.INSTANCE;
            case 2:
                slot = slots.ninthSlot;
                break;
            default:
                slot = slots.tenthSlot;
                break;
        }
        if (slot != null) {
            slot.invoke(new Pair(message, target));
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/** An unban request's "card" link: the reply field gives up focus and the user's card opens in the room (openCard is its selected user). */
public final class tx implements Callback2 {
    public final UnbanRequest request;
    public final d81 focus;
    public final ChatRoom room;
    public final tq2 openCard;

    public tx(UnbanRequest request, d81 focus, ChatRoom room, tq2 openCard) {
        this.request = request;
        this.focus = focus;
        this.room = room;
        this.openCard = openCard;
    }

    @Override
    public final Object invoke() {
        this.focus.clearFocus(false);
        this.openCard.setValue(this.request.c);
        return Unit.INSTANCE;
    }
}

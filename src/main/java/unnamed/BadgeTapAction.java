package unnamed;

import kotlin.Unit;

/** A tap on a badge of the user card: hands the badge to the card's handler. */
public final class BadgeTapAction implements ContentLambda2 {
    public final Callback onTap;
    public final ChatBadge badge;

    public BadgeTapAction(Callback onTap, ChatBadge badge) {
        this.onTap = onTap;
        this.badge = badge;
    }

    @Override
    public final Object invoke() {
        this.onTap.invoke(this.badge);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/**
 * The open action of an extra link row (kind 19): closes the links sheet, then opens the item.
 */
public final class PairLambda implements ChangeLambda {
    public final ContentLambda2 dismiss;
    public final ChangeLambda onOpen;
    public final byte kind;

    public PairLambda(ContentLambda2 dismiss, ChangeLambda onOpen, byte kind) {
        this.dismiss = dismiss;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        this.dismiss.invoke();
        this.onOpen.invoke(item);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

/** Closes the stream side panel (kind 4): the app leaves the page it is on for the chat. */
public final class ModelAction implements ContentLambda2 {
    public final Registry registry;
    public final byte kind;

    public ModelAction(Registry registry, byte kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.registry.selectPage(null);
        return Unit.INSTANCE;
    }
}

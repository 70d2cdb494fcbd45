package unnamed;

import kotlin.Unit;

/**
 * Puts a loaded image (CachedImage) into a state once it is ready; a failed load (null) keeps
 * what the state held.
 */
public final class ImageReadyAction implements Callback {
    public final Lazy state;
    public final byte kind;

    public ImageReadyAction(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object image) {
        if (image != null) {
            state.setValue(image);
        }
        return Unit.INSTANCE;
    }
}

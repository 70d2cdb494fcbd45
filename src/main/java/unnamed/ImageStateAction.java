package unnamed;

import kotlin.Unit;

/**
 * Takes an image load's result (a CachedImage, null when the load failed) into a state. Kind 19
 * holds a Boolean that turns true once an image came; other kinds hold the image itself.
 */
public final class ImageStateAction implements Callback {
    public final Lazy state;
    public final byte kind;

    public ImageStateAction(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object image) {
        if (kind == 19) {
            // A failed load leaves the flag as it was.
            if (image != null) {
                state.setValue(Boolean.TRUE);
            }
        } else {
            state.setValue(image);
        }
        return Unit.INSTANCE;
    }
}

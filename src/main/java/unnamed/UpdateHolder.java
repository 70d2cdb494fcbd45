package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the one running job of a repeating task, so a new start takes over from the last one.
 */
public final class UpdateHolder {
    public final AtomicReference jobRef = new AtomicReference();
}

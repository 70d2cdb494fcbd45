/*
 * Holds a process-wide, atomically replaceable reference that starts as
 * ComposeHost.recomposerFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultStateHolder {
    public static final AtomicReference defaultRef = new AtomicReference<>(
            ComposeHost.recomposerFactory);
}

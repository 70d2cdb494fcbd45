// Stand-in for a renamed process-wide start flag: whether a one-shot start already ran.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StartGuard {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private StartGuard() {
    }
}

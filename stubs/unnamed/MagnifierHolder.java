// Stand-in for the Compose foundation toolkit's PlatformMagnifierImpl: holds the platform
// magnifier made for a view.
package unnamed;

import android.widget.Magnifier;

public final class MagnifierHolder {
    public final Magnifier magnifier;
    /** Which kind of magnifier this is (the factory's kind). */
    public final int kind;

    public MagnifierHolder(Magnifier magnifier, int kind) {
        this.magnifier = magnifier;
        this.kind = kind;
    }
}

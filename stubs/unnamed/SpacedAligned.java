// Stand-in for the Compose foundation's Arrangement.SpacedAligned under its own name: children a
// fixed space apart, as lf places them.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedAligned extends lf {
    public SpacedAligned(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

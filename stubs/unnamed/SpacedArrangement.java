// Stand-in for the Compose foundation's Arrangement.SpacedAligned under another renamed name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement extends lf {
    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

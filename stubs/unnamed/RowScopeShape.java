// Stand-in for the Compose foundation's Arrangement.SpacedAligned for a row under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RowScopeShape extends lf {
    public RowScopeShape(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

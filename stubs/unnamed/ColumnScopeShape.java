// Stand-in for the Compose foundation's Arrangement.SpacedAligned under another renamed name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColumnScopeShape extends lf {
    public ColumnScopeShape(float space, boolean rtlMirror, Function2 alignment) {
        super(space, rtlMirror, alignment);
    }
}

// Stand-in for a renamed lambda class of the Compose foundation (one class, several bodies chosen
// by kind); kind 5 is the start alignment Arrangement.spacedBy gives its group.
package unnamed;

import kotlin.jvm.functions.Function2;

public class SpacingAlignment implements Function2 {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    /** Kind 5: (free space, layout direction) -> 0 left to right, all the space right to left. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 5) {
            return HorizontalBias.START.align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
        }
        throw new IllegalStateException("SpacingAlignment kind " + kind + " takes no size and direction");
    }

    // Two of one kind do the same, so arrangements holding them compare equal.
    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingAlignment && (((SpacingAlignment) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }
}

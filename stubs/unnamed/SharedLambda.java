// Stand-in for the Kotlin runtime's error() and require() failures under a renamed holder. The same
// renamed class carries the alignment lambdas of the Compose foundation's Arrangement.spacedBy
// ((size, layoutDirection) -> offset of the group in the free space), chosen by kind: 4 centers
// horizontally, 5 aligns to the start (the right edge from right to left), 6 centers vertically.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SharedLambda implements Function2 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's error(message): always throws. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require failing: always throws. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int free = ((Number) size).intValue();
        switch (kind) {
            case 4:
            case 6:
                return Math.round(free / 2f);
            case 5:
                return layoutDirection == LayoutDirection.Rtl ? free : 0;
            default:
                throw new IllegalStateException("SharedLambda kind " + kind);
        }
    }

    // Arrangements compare their alignment when a policy is set on a node; equal kinds align alike.
    @Override
    public boolean equals(Object other) {
        return other instanceof SharedLambda && ((SharedLambda) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}

// Stand-in for a renamed lambda class of the Compose foundation (one class, several bodies chosen
// by kind); kind 5 is the start alignment Arrangement.spacedBy gives its group. Also the toolkit's
// check helpers under the same name: k throws, i logs a warning.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class c implements Function2 {
    public final byte kind;

    public c(byte kind) {
        this.kind = kind;
    }

    /** Kind 5: (free space, layout direction) -> 0 left to right, all the space right to left. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        if (kind == 5) {
            return HorizontalBias.START.align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
        }
        throw new IllegalStateException("c kind " + kind + " takes no size and direction");
    }

    // Two of one kind do the same, so arrangements holding them compare equal.
    @Override
    public boolean equals(Object other) {
        return other instanceof c && (((c) other).kind == kind);
    }

    @Override
    public int hashCode() {
        return kind;
    }

    /** A toolkit warning (a missing interop view): written to the log; the caller goes on. */
    public static void i(String message) {
        android.util.Log.w("Compose", message);
    }

    /** throwIllegalStateException(message), as the toolkit's checks call it. */
    public static void k(String message) {
        throw new IllegalStateException(message);
    }
}

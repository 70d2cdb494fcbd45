// Stand-in for the renamed null-safe equality of androidx.core's ObjectsCompat.
package unnamed;

import java.util.Objects;

public final class InsetsCommon {
    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

// Stand-in for the Kotlin runtime's EmptySet under an obfuscated name: the real empty set.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class wz0 {
    /** The empty set (emptySet()). */
    public static final Set m = SetsKt.emptySet();

    private wz0() {
    }
}

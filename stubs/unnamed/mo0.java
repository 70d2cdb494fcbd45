// Stand-in for the Kotlin runtime's exhaustive-when failure under an obfuscated name.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class mo0 {
    private mo0() {
    }

    /** A when over all cases of an enum met none of them. */
    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}

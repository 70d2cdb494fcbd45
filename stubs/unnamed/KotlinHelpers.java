// Stand-in for the Kotlin runtime's intrinsic for a when with no matching branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}

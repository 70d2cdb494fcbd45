// Stand-in for the renamed composable-lambda helpers of the Compose runtime (ComposableLambdaKt):
// hands on to the real ones.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class bg2 {
    private bg2() {
    }

    /** bitsForSlot: the changed bits of one parameter slot, moved to where that slot sits in the flags. */
    public static int l(int bits, int slot) {
        return ComposableLambdaKt.bitsForSlot(bits, slot);
    }
}

// Stand-in for the renamed composable-lambda helpers of the Compose runtime (ComposableLambdaKt):
// hands on to the real ones.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class bg2 {
    private bg2() {
    }

    /**
     * composableLambda(composer, key, tracked, block): one lambda object per call site, whose block
     * is replaced by the latest on each composition.
     */
    public static ta0 V(int key, tb1 block, tc1 composer) {
        Object slot = composer.Q();
        if (slot == vb0.a) {
            slot = new RememberedLambda(key, block);
            composer.n0(slot);
        } else {
            ((RememberedLambda) slot).block = block;
        }
        return (ta0) slot;
    }

    /** checkRadix: a radix Long.toString and parse take (2..36). */
    public static int q(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** bitsForSlot: the changed bits of one parameter slot, moved to where that slot sits in the flags. */
    public static int l(int bits, int slot) {
        return ComposableLambdaKt.bitsForSlot(bits, slot);
    }
}

// Stand-in for the renamed composable-lambda helpers of the Compose runtime (ComposableLambdaKt):
// hands on to the real ones.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class bg2 {
    private bg2() {
    }

    /**
     * composableLambda(composer, key, tracked, block): the slot's lambda (Lambdas.remember), seen as
     * the composable block type the callers hold, called with two or three arguments.
     */
    public static ta0 V(int key, tb1 block, tc1 composer) {
        // The slot's lambda is itself the composable block (a tracked ta0).
        return Lambdas.remember(key, block, (UiComposer) composer);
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

    /** closeFinally: closes the resource after a block; a failure in close is added to the block's one. */
    public static void r(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** copyTo: copies the whole stream into out; returns the number of bytes copied. */
    public static long t(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}

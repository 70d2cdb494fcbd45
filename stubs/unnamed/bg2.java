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

    /** closeFinally: closes the resource after a block; a failure in close is added to the block's one. */
    public static void r(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** copyTo: copies the whole stream into out; returns the number of bytes copied. */
    public static long t(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}

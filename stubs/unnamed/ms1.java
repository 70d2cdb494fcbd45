// Stand-in for kotlinx.coroutines' thread-context marker under an obfuscated name: x is the value
// updateThreadContext gives when the context has no thread elements; and, under the same name,
// ContentScale.Fit's scale factor (L).
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class ms1 {
    public static final Object x = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ms1() {
    }

    /**
     * ContentScale.Fit's factor: the smaller of the width and height ratios of dstSize to srcSize
     * (sizes packed as two floats, width high), so the source fits inside the destination whole.
     */
    public static float L(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /** distinctUntilChanged: the flow without values equal to the one before. */
    public static kotlinx.coroutines.flow.Flow Q(kotlinx.coroutines.flow.Flow flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }
}

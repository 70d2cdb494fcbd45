// Stand-in for the Compose geometry toolkit's Size.minDimension: the smaller side of a size packed as width float bits high, height low.
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}

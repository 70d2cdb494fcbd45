// Stand-in for the Compose UI toolkit's Velocity as a boxed value: the x and y speeds (px/s) of a
// fling packed as two float bit patterns in one long, x in the high half.
package unnamed;

public final class om4 {
    public final long packedValue;

    public om4(long packedValue) {
        this.packedValue = packedValue;
    }
}

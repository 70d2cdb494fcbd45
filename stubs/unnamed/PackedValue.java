// Stand-in for a Compose value class (such as Color) boxed as a composable lambda's argument: the
// value's packed long.
package unnamed;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }
}

// Stand-in for the Compose UI toolkit's boxed Offset under its obfuscated name: a position packed into
// one long (x float bits in the high 32 bits, y in the low), kept where a generic value is needed.
package unnamed;

public final class vu2 {
    public final long a;

    public vu2(long packed) {
        a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vu2 && ((vu2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

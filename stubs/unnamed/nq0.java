// Stand-in for the Compose toolkit's DpOffset under its obfuscated name: x and y in dp packed as the
// raw float bits in one long (a), x in the high half.
package unnamed;

public final class nq0 {
    public final long a;

    public nq0(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nq0 && ((nq0) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

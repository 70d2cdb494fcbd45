// Stand-in for the renamed marker supplier of Guava's Suppliers.memoize: it stands in the
// delegate's place once the value is computed, and is never asked for a value.
package unnamed;

public final class SentinelSupplier implements ValueSupplier {
    public final byte kind;

    public SentinelSupplier(byte kind) {
        this.kind = kind;
    }

    // Reaching this means a memoizing supplier asked its spent delegate again.
    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}

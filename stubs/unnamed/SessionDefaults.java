// Stand-in for the renamed defaults of a Media3 session: how many artwork images its loaders keep.
package unnamed;

import java.util.function.Supplier;

public final class SessionDefaults {
    // The image loaders keep twenty entries, read once per process like Media3's memoized suppliers.
    public static final Supplier bufferSize = new Supplier() {
        public Integer value;

        @Override
        public synchronized Object get() {
            if (value == null) {
                value = 20;
            }
            return value;
        }
    };
}

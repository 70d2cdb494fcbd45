// Stand-in for Media3's C under its renamed name: the constants DRM data compares with.
package unnamed;

import java.util.UUID;

public final class jt {
    // C.UUID_NIL: scheme data for every DRM scheme.
    public static final UUID b = new UUID(0L, 0L);

    private jt() {
    }
}

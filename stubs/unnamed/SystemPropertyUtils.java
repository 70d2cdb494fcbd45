// Stand-in for kotlinx.coroutines' system property helpers under a renamed name, whose systemProp
// is named readLong: hands on to kotlinx.coroutines.internal.SystemPropsKt.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemPropertyUtils {
    private SystemPropertyUtils() {
    }

    /** The property as a long in [min, max], or defaultValue when it is not set; out of range fails. */
    public static long readLong(String name, long defaultValue, long min, long max) {
        return SystemPropsKt.systemProp(name, defaultValue, min, max);
    }
}

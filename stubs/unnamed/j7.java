// Stand-in for a merged holder of reflection caches under its obfuscated name: the hidden
// SystemProperties class (U0) and its getBoolean (V0), and View.getAccessibilityViewId (a1), each
// looked up once by whoever needs it first.
package unnamed;

import java.lang.reflect.Method;

public final class j7 {
    public static Class<?> U0;
    public static Method V0;
    public static Method a1;

    private j7() {
    }
}

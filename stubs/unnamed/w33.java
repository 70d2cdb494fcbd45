// Stand-in for the Kotlin runtime's reflective Throwable.addSuppressed under its obfuscated name
// (a): null where the platform has no such method.
package unnamed;

import java.lang.reflect.Method;

public final class w33 {
    public static final Method a = find();

    private w33() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}

// Stand-in for the renamed holder of sun.misc.Unsafe that the inlined atomics of kotlinx.coroutines
// use: reads the JVM's own instance.
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }

    /** The offset of a declared field, for the compare-and-swap calls on it. */
    public static long offsetOf(Class<?> owner, String name) {
        try {
            return unsafe.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}

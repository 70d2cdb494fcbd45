// Stand-in for the Kotlin runtime's class reference (KClass of a Java class): hands on to kotlin.jvm.internal.Reflection.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class AbstractClass {
    public final Class<?> jClass;

    private AbstractClass(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static AbstractClass of(Class<?> jClass) {
        return new AbstractClass(jClass);
    }

    /** The simple name as Kotlin reflection gives it; null for anonymous classes. */
    public String simpleName() {
        return Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
    }
}

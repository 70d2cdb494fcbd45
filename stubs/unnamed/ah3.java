// Stand-in for the Kotlin runtime's Reflection.getOrCreateKotlinClass under its renamed name: a(Class) gives the class's reference, b() its simple name (KClass.simpleName, no kotlin-reflect needed).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class ah3 {
    public final Class<?> jClass;

    private ah3(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static ah3 a(Class<?> jClass) {
        return new ah3(jClass);
    }

    /** The simple name as Kotlin gives it (null for an anonymous class). */
    public String b() {
        return JvmClassMappingKt.getKotlinClass(jClass).getSimpleName();
    }
}

// Stand-in for Kotlin's KClass as a key's text reads it: the class and its simple name.
package unnamed;

public final class ClassInfo {
    public final Class<?> type;

    private ClassInfo(Class<?> type) {
        this.type = type;
    }

    public static ClassInfo of(Class<?> type) {
        return new ClassInfo(type);
    }

    /** simpleName: the name without its package or outer class. */
    public String displayName() {
        return type.getSimpleName();
    }
}

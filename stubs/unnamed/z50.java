// Stand-in for the Kotlin runtime's ClassReference (a KClass) under its obfuscated name: the Java
// class a.
package unnamed;

public final class z50 {
    public final Class a;

    public z50(Class jClass) {
        a = jClass;
    }
}

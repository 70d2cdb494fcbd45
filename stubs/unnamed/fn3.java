// Stand-in for androidx.collection's ScatterSetKt under its obfuscated name: a is the shared empty
// set (EmptyScatterSet) that readers hold before they make a set of their own.
package unnamed;

public final class fn3 {
    public static final oq2 a = new oq2();

    private fn3() {
    }
}

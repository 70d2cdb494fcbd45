// Stand-in for androidx.collection's empty IntObjectMap (emptyIntObjectMap()): a map with no
// entries.
package unnamed;

public final class IntMapDefaults {
    public static final vp2 EMPTY = new vp2();

    private IntMapDefaults() {
    }
}

// Stand-in for the Compose UI toolkit's Alignment.Vertical under its obfuscated name: where a
// child of a given height goes across a row.
package unnamed;

public interface tn {
    /** The y of a child of height size in space. */
    int align(int size, int space);
}

// Stand-in for the Compose UI toolkit's Alignment.Horizontal under its obfuscated name: where a
// child of a given width goes across a column.
package unnamed;

public interface sn {
    /** The x of a child of width size in space. */
    int align(int size, int space, LayoutDirection layoutDirection);
}

// Stand-in for the Compose foundation's Arrangement.Horizontal under its obfuscated name: how a
// row spreads its children along its width.
package unnamed;

public interface hf {
    /** The space put between neighbours, in dp. */
    float getSpacing();

    /** Writes into out the x of each child of the given widths in totalSize. */
    void arrange(int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out);
}

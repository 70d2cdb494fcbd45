// Stand-in for the Compose foundation's Arrangement.Vertical under its obfuscated name: how a
// column spreads its children along its height.
package unnamed;

public interface jf {
    /** The space put between neighbours, in dp. */
    float getSpacing();

    /** Writes into out the y of each child of the given heights in totalSize. */
    void arrange(int totalSize, int[] sizes, int[] out);
}

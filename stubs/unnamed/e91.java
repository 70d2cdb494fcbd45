// Stand-in for the Compose foundation's Arrangement.Horizontal under its obfuscated name: the
// gap between children (b, in dp) and where each child starts along a row (i).
package unnamed;

public interface e91 {
    float b();

    void i(on0 density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}

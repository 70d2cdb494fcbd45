// Stand-in for the Compose foundation's Arrangement.Vertical under its obfuscated name: the gap
// between children (b, in dp) and where each child starts down a column (m).
package unnamed;

public interface gs2 {
    float b();

    void m(on0 density, int totalSize, int[] sizes, int[] outPositions);
}

// Stand-in for the Compose UI toolkit's Placeable under its obfuscated name: a measured child's
// width (m), height (n) and measured size (o, an IntSize: width high, height low).
package unnamed;

public class n33 {
    public int m;
    public int n;
    public long o;
}

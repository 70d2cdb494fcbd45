// Stand-in for the Compose UI toolkit's Placeable under its obfuscated name: a measured child's
// width (m), height (n) and measured size (o, an IntSize: width high, height low); the same
// measured child as MeasuredItem (x, y).
package unnamed;

public class n33 extends MeasuredItem {
    public int m;
    public int n;
    public long o;
}

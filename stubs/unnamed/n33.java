// Stand-in for the Compose UI toolkit's Placeable under its obfuscated name: a measured child's
// width (m) and height (n).
package unnamed;

public class n33 {
    public int m;
    public int n;
}

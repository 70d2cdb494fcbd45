// Stand-in for the Compose UI toolkit's LayoutCoordinates under its obfuscated name: N maps a local
// position (packed x high, y low) to window coordinates.
package unnamed;

public interface ww1 {
    long N(long localPosition);
}

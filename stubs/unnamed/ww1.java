// Stand-in for the Compose UI toolkit's LayoutCoordinates under its obfuscated name: N maps a local
// position (packed x high, y low) to window coordinates.
package unnamed;

public interface ww1 {
    long N(long localPosition);

    /** The size, width in the high 32 bits and height in the low. */
    long K();

    /** localPositionOf: a position in source's coordinates as a position in these. */
    long s(ww1 source, long relativeToSource);

    /** isAttached: whether these coordinates still belong to a node in the layout. */
    boolean V();
}

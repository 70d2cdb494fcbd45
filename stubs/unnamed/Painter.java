// Stand-in for the Compose UI toolkit's Painter: what an image modifier draws. key is its intrinsic
// size (width and height floats packed high and low), which decides whether its node measures anew.
package unnamed;

public abstract class Painter {
    /** The painter's intrinsic size, packed as Size is. */
    public abstract long key();
}

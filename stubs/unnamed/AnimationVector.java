// Stand-in for the Compose animation toolkit's AnimationVector: a fixed number of floats an
// animation runs on.
package unnamed;

public abstract class AnimationVector {
    /** The value at index i; 0 outside the dimensions. */
    public abstract float get(int i);

    public abstract int getDimensions();

    /** A new vector of the same dimensions with every value 0. */
    public abstract AnimationVector newZeroVector();

    /** Sets every value to 0. */
    public abstract void reset();

    /** Sets the value at index i; ignored outside the dimensions. */
    public abstract void set(float value, int i);
}

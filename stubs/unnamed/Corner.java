// Stand-in for the Compose toolkit's Dp under another renamed name; Dimension is the one class behind
// it.
package unnamed;

public final class Corner extends Dimension {
    public Corner(float value) {
        super(value);
    }
}

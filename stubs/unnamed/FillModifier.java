// Stand-in for the Compose foundation's FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize):
// the fraction of the parent's maximum size a node takes along one or both axes.
package unnamed;

public final class FillModifier extends DataElement implements q51, FillSpec, FillElement {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public static final FillModifier WIDTH = new FillModifier(HORIZONTAL, 1f);
    public static final FillModifier HEIGHT = new FillModifier(VERTICAL, 1f);
    public static final FillModifier SIZE = new FillModifier(BOTH, 1f);

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    /** The element for fraction along direction; whole fills share one element each. */
    public static FillModifier of(int direction, float fraction) {
        if (fraction == 1f) {
            return direction == HORIZONTAL ? WIDTH : direction == VERTICAL ? HEIGHT : SIZE;
        }
        return new FillModifier(direction, fraction);
    }

    @Override
    public Object[] data() {
        return new Object[] {direction == HORIZONTAL ? "width" : direction == VERTICAL ? "height" : "size", fraction};
    }
}

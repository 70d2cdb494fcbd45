// Stand-in for the Compose graphics toolkit's Outline.Rounded: an outline that is one rounded rectangle.
package unnamed;

public final class RoundedOutline extends CoroutineUtils {
    public final RectFloats roundRect;

    public RoundedOutline(RectFloats roundRect) {
        super(new Bounds(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom));
        this.roundRect = roundRect;
    }
}

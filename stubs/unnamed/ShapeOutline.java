// Stand-in for the Compose graphics toolkit's Outline (first named IrcMessageParser, a name taken
// here by the chat parser): a shape's outline, which gives its bounds.
package unnamed;

public abstract class ShapeOutline {
    /** The outline's bounding rectangle. */
    public abstract Rect2 createState();

    /** The outline's bounds, under the name the layer's outline cache reads them by. */
    public Rect2 getBounds() {
        return createState();
    }
}

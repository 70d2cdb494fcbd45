// Stand-in for the Compose graphics toolkit's Outline (first named IrcMessageParser, a name taken
// here by the chat parser): a shape's outline, which gives its bounds.
package unnamed;

public abstract class ShapeOutline {
    /** The outline's bounding rectangle. */
    public abstract Rect2 createState();
}

// Stand-in for Compose foundation's legacy text input modifier node: the text field's state
// (primary) and selection manager (secondary) that a keyboard session reads.
package unnamed;

public abstract class TextInputNode extends Node {
    public Object primary;
    public Object secondary;
    /** Where the text field was last laid out (a Position); null until it is placed. */
    public final MutableValue coordinatesState = new MutableValue(null);
}

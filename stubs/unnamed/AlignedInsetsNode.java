// Stand-in for the Compose UI toolkit's node of a layout modifier element (first named NodeImpl, a
// name the text element's node also has): it keeps the element's three values on the layout node.
package unnamed;

public final class AlignedInsetsNode extends Node {
    public AlignSpec primary;
    public Insets2 secondary;
    public SizeMode tertiary;
}

// Stand-in for the Compose toolkit's layout modifier nodes (size, fill, padding, weight, background,
// border, scroll): a node whose state is its element's data, which the layout node keeps current in
// Node.element, so a reader of the tree sees each node's settings.
package unnamed;

public final class ElementNode extends Node {
    @Override
    public String toString() {
        return "ElementNode(" + element + ")";
    }
}

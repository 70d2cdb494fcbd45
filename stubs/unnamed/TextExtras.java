// Stand-in for a Compose text modifier element: the text option a text node is composed with, kept
// on the node for a reader of the tree.
package unnamed;

public final class TextExtras extends DataElement {
    public final TextOption option;

    public TextExtras(TextOption option) {
        this.option = option;
    }

    @Override
    public Object[] data() {
        return new Object[] {option};
    }
}

// Stand-in for the Compose UI toolkit's text element (the modifier element BasicText and text
// fields put on their layout node): keeps the text shown (an annotated text with its styled ranges
// too), its style, and, for an input, the callback that takes typed text and the keyboard's action key.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextElement extends NodeFactory {
    public final String text;
    public final Object style;
    /** Takes the new text when the user types; null for text that is only shown. */
    public final Function1 onValueChange;
    /** The keyboard action the input's action key runs (given an ActionScope); null for none. */
    public final Function1 onImeAction;
    /** The annotated text with its styled ranges, for annotated text; null otherwise. */
    public StyledText styled;

    public TextElement(String text, Object style, Function1 onValueChange, Function1 onImeAction) {
        this.text = text;
        this.style = style;
        this.onValueChange = onValueChange;
        this.onImeAction = onImeAction;
    }

    public TextElement(String text, Object style) {
        this(text, style, null, null);
    }

    @Override
    public Node createNode() {
        TextNode node = new TextNode();
        updateNode(node);
        return node;
    }

    @Override
    public void updateNode(Node node) {
        TextNode textNode = (TextNode) node;
        textNode.text = text;
        textNode.style = style;
        textNode.onValueChange = onValueChange;
        textNode.onImeAction = onImeAction;
        textNode.styled = styled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement that = (TextElement) other;
        return text.equals(that.text) && java.util.Objects.equals(style, that.style)
                && onValueChange == that.onValueChange && onImeAction == that.onImeAction;
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + java.util.Objects.hashCode(style)) * 31
                + (onValueChange != null ? onValueChange.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }
}

// Stand-in for the Compose UI toolkit's text node: the node of a TextElement, holding the text
// a layout node shows, with an annotated text's styled ranges.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextNode extends Node {
    public String text;
    public Object style;
    public Function1 onValueChange;
    public Function1 onImeAction;
    public StyledText styled;

    /** Hands typed text to the input's callback; false when this text takes no input. */
    public boolean type(String value) {
        if (onValueChange == null) {
            return false;
        }
        onValueChange.invoke(value);
        return true;
    }

    /** Presses the keyboard's action key of this input; false when it has no action. */
    public boolean imeAction() {
        if (onImeAction == null) {
            return false;
        }
        onImeAction.invoke(new ActionScope() { });
        return true;
    }

    @Override
    public String toString() {
        return "TextNode(" + text + ")";
    }
}

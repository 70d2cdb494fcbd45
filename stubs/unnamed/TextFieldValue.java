// Stand-in for the Compose text toolkit's TextFieldValue as the input method's cursor updates read
// it: the text, the selection (a packed TextRange, start high and end low) and the composing range
// (null when nothing is being composed). No styles are kept, so the value is its own annotated text.
package unnamed;

public final class TextFieldValue {
    public final String text;
    public final long selection;
    public final PackedRange composition;
    /** The annotated text of the value: the value itself (its text), as no styles are kept. */
    public final TextFieldValue annotatedText = this;

    public TextFieldValue(String text, long selection, PackedRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}

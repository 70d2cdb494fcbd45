// Stand-in for the Compose foundation's TextFieldValue as a text field's selection manager pastes
// into it: the annotated text (a) and the selection (b, a packed TextRange).
package unnamed;

public final class TextValue {
    public final vd a;
    public final long b;

    public TextValue(vd text, long selection) {
        this.a = text;
        this.b = selection;
    }
}

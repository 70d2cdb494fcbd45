// Stand-in for what the core text field hands its content's measure policy about the field's look:
// the text style its text is laid out with.
package unnamed;

public final class FieldStyle {
    public final TextStyle textStyle;

    public FieldStyle(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}

// Stand-in for the Compose text toolkit's AndroidParagraph: one paragraph's characters and their layout.
package unnamed;

public final class Text {
    public final CharSequence chars;
    public final Layout2 layout;

    public Text(CharSequence chars, Layout2 layout) {
        this.chars = chars;
        this.layout = layout;
    }
}

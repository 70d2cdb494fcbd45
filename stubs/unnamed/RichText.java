// Stand-in for the Compose UI toolkit's AnnotatedString as the semantics keep it: its plain text.
package unnamed;

public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

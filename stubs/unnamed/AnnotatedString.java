// Stand-in for the Compose text toolkit's AnnotatedString: its plain text (n, read by Kotlin as
// text).
package unnamed;

public final class AnnotatedString implements StyledText {
    public final String n;

    public AnnotatedString(String text) {
        n = text;
    }

    @Override
    public String getText() {
        return n;
    }

    @Override
    public String toString() {
        return n;
    }
}

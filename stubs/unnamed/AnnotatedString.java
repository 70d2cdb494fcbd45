// Stand-in for the Compose text toolkit's AnnotatedString: its plain text (n, read by Kotlin as
// text) and the styled ranges over it.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AnnotatedString implements StyledText {
    public final String n;
    public final List<LayoutSpan> spans;

    public AnnotatedString(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedString(String text, List<LayoutSpan> spans) {
        n = text;
        this.spans = spans;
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

// Stand-in for the Compose text toolkit's AnnotatedString.Builder: text appended under a stack of
// pushed span styles; each popped style covers what was appended while it was pushed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();
    private final List<LayoutSpan> spans = new ArrayList<>();
    /** Pushed styles not yet popped, with the text length when each was pushed. */
    private final List<TextSpanStyle> openStyles = new ArrayList<>();
    private final List<Integer> openStarts = new ArrayList<>();

    public void append(String s) {
        text.append(s);
    }

    /** Pushes style; returns its index on the stack, which pop takes. */
    public int pushStyle(TextSpanStyle style) {
        openStyles.add(style);
        openStarts.add(text.length());
        return openStyles.size() - 1;
    }

    /** Pops every style down to and including the one at index. */
    public void pop(int index) {
        if (index >= openStyles.size()) {
            throw new IllegalStateException(index + " should be less than " + openStyles.size());
        }
        while (openStyles.size() > index) {
            int last = openStyles.size() - 1;
            spans.add(new LayoutSpan(openStarts.remove(last), text.length(), 0, openStyles.remove(last)));
        }
    }

    /** The annotated text; styles still open run to the end. */
    public AnnotatedString build() {
        List<LayoutSpan> all = new ArrayList<>(spans);
        for (int i = 0; i < openStyles.size(); i++) {
            all.add(new LayoutSpan(openStarts.get(i), text.length(), 0, openStyles.get(i)));
        }
        return new AnnotatedString(text.toString(), all);
    }

    public TextBuilder() {
    }

    /** A builder holding text and its styled ranges, as AnnotatedString.Builder(text) starts. */
    public TextBuilder(StyledText source) {
        AnnotatedString annotated = source instanceof AnnotatedString ? (AnnotatedString) source : new AnnotatedString(source.toString());
        text.append(annotated.n);
        spans.addAll(annotated.spans);
    }
}

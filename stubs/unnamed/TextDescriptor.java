// Stand-in for the Compose text toolkit's AnnotatedString.Builder: text appended in runs, each run
// under the styles pushed at the time; toAnnotatedString gives the text with its styled spans.
package unnamed;

import java.util.ArrayList;

public final class TextDescriptor {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList<Object[]> open = new ArrayList<>();
    public final ArrayList<LayoutSpan> spans = new ArrayList<>();

    public void append(String part) {
        this.text.append(part);
    }

    /** Starts a styled run here; the index is what pop takes to end it. */
    public int pushStyle(TextSpanStyle style) {
        this.open.add(new Object[] {style, this.text.length()});
        return this.open.size() - 1;
    }

    /** Ends the runs from index on, each spanning from where it started to here. */
    public void pop(int index) {
        while (this.open.size() > index) {
            Object[] run = this.open.remove(this.open.size() - 1);
            this.spans.add(new LayoutSpan((Integer) run[1], this.text.length(), 0, (TextSpanStyle) run[0]));
        }
    }

    public AnnotatedString toAnnotatedString() {
        return new AnnotatedString(this.text.toString(), new ArrayList<>(this.spans));
    }
}

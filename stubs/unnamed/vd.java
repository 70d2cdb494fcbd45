// Stand-in for the Compose text toolkit's AnnotatedString under its obfuscated name: the text (n)
// and the span styles over it (none when null).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class vd {
    public final String n;
    public final List<ud> spanStyles;

    public vd(String text) {
        this(null, text);
    }

    public vd(List<ud> spanStyles, String text) {
        this.n = text;
        this.spanStyles = spanStyles != null ? spanStyles : Collections.<ud>emptyList();
    }

    /** subSequence(start, end): the text between, with the styles over it cut to it. */
    public vd slice(int start, int end) {
        java.util.List<ud> cut = new java.util.ArrayList<>();
        for (ud range : spanStyles) {
            int from = Math.max(range.start, start);
            int to = Math.min(range.end, end);
            if (from < to) {
                cut.add(new ud(from - start, to - start, range.item));
            }
        }
        return new vd(cut, n.substring(start, end));
    }
}

package unnamed;

/** One word of a chat line: its text and where it stands (end exclusive). */
public final class WordSpan {
    public final String text;
    public final int start;
    public final int end;

    public WordSpan(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}

package unnamed;

/**
 * One replayed comment of a past broadcast as the comment list shows it: its id, the video time
 * (seconds) it appears at, and the message text built from its IRC line.
 */
public final class VisibleComment {
    public final String id;
    public final double time;
    public final CharSequence content;

    public VisibleComment(String id, double time, CharSequence content) {
        this.id = id;
        this.time = time;
        this.content = content;
    }
}

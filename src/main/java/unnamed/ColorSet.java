package unnamed;

/** The colours of a colour role: what an element is filled with and what its content is drawn in. */
public class ColorSet {
    public final long background;
    public final long content;

    public ColorSet(long background, long content) {
        this.background = background;
        this.content = content;
    }
}

package unnamed;

/** How channel lists are drawn: in a grid of columns (a list is one column, ListLayout). */
public class ChannelLayout {
    public final int columns;

    public ChannelLayout(int columns) {
        this.columns = columns;
    }
}

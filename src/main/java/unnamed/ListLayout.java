package unnamed;

/** Channels as a single column of rows, with rows of one shared session joined. */
public final class ListLayout extends ChannelLayout {
    public static final ListLayout INSTANCE = new ListLayout();

    public ListLayout() {
        super(1);
    }
}

package unnamed;

/**
 * Draws the joining bar behind rows of one shared session in ChannelList: joined to the row above
 * and/or below. The stand-in toolkit draws nothing; the flags stay on the node for a reader.
 */
public final class GroupCorners implements Callback {
    public final boolean joinsPrevious;
    public final boolean joinsNext;

    public GroupCorners(boolean joinsPrevious, boolean joinsNext) {
        this.joinsPrevious = joinsPrevious;
        this.joinsNext = joinsNext;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}

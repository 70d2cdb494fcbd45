package unnamed;

/** What ChannelStatusRow shows: the text while no stream is open, and the dot's colour once one is. */
public final class zn4 {
    public final String idleText;
    public final long connectedColor;

    public zn4(String idleText, long connectedColor) {
        this.idleText = idleText;
        this.connectedColor = connectedColor;
    }
}

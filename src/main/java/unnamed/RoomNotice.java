package unnamed;

/**
 * A line of text for one room from the shadow chat: a notice to show, or a message that was not
 * sent and goes back into the input.
 */
public final class RoomNotice {
    public final String room;
    public final String text;

    public RoomNotice(String room, String text) {
        this.room = room;
        this.text = text;
    }
}

package unnamed;

/** The presenter's playback state while a stream plays. */
public final class PlayingState {
    public static final PlayingState INSTANCE = new PlayingState();

    private PlayingState() {
    }

    @Override
    public String toString() {
        return "Playing";
    }
}

package unnamed;

/** The single space between two words; one shared instance, compared by identity. */
public final class SpaceToken implements Token {
    public static final SpaceToken INSTANCE = new SpaceToken();

    private SpaceToken() {
    }

    @Override
    public String toString() {
        return "Space";
    }
}

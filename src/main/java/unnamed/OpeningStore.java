package unnamed;

/** The plus purchase's state while the store's purchase screen opens. */
public final class OpeningStore extends ConnectionState {
    public static final OpeningStore INSTANCE = new OpeningStore();

    private OpeningStore() {
        super("openingStore");
    }
}

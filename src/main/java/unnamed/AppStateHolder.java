package unnamed;

/** The notice shown now over every screen (an AppState), or null; the root reads it. */
public final class AppStateHolder {
    public static final MutableValue state = new MutableValue(null);

    private AppStateHolder() {
    }
}

package unnamed;

/** Whether the activity should be recreated (set when a setting needs it, cleared once done). */
public final class RecreateState {
    public static final MutableValue shouldRecreate = new MutableValue(Boolean.FALSE);

    private RecreateState() {
    }
}

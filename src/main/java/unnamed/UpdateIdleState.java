package unnamed;

/** Nothing is being downloaded or installed. */
public final class UpdateIdleState implements UpdateState {
    public static final UpdateIdleState INSTANCE = new UpdateIdleState();

    private UpdateIdleState() {
    }
}

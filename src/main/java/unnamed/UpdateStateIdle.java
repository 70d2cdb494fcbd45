package unnamed;

/** The idle state under a second name. */
public final class UpdateStateIdle {
    public static final UpdateIdleState INSTANCE = UpdateIdleState.INSTANCE;

    private UpdateStateIdle() {
    }
}

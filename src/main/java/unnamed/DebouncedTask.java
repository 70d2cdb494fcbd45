package unnamed;

/**
 * Work run once after a quiet spell: scheduled stays true while a delayed run is pending, so
 * further requests in that time join it instead of starting another.
 */
public final class DebouncedTask {
    public final Runnable action;
    public boolean scheduled;

    public DebouncedTask(Runnable action) {
        this.action = action;
    }

    public final void execute() {
        this.action.run();
    }
}

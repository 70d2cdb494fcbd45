package unnamed;

/**
 * A render of a chat line that is still running; once stopped, its result is dropped.
 */
public final class RenderTask {
    public volatile boolean stopped;
}

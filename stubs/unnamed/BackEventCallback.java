// Stand-in for androidx.navigationevent's NavigationEventHandler: what a back gesture drives while
// enabled (progress updates, then complete or end).
package unnamed;

public abstract class BackEventCallback {
    public boolean enabled = true;

    /** The gesture moved on. */
    public abstract void update(BackGesture event);

    /** The gesture was cancelled. */
    public abstract void end();

    /** The gesture completed: the back happens. */
    public abstract void complete();
}

// Stand-in for androidx.navigationevent's Idle transition state: no back gesture is in progress.
package unnamed;

public final class BackCancelState {
    public static final BackCancelState INSTANCE = new BackCancelState();

    private BackCancelState() {
    }
}

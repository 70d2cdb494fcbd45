// Stand-in for androidx.navigationevent's InProgress transition state: a back gesture at its
// latest step.
package unnamed;

public final class BackProgressState {
    public final BackGesture event;

    public BackProgressState(BackGesture event) {
        this.event = event;
    }
}

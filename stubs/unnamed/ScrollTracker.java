// Stand-in for a scroll-position holder: keeps the last reported ScrollPosition in snapshot state.
package unnamed;

public final class ScrollTracker {
    public final MutableValue state;

    public ScrollTracker(MutableValue state) {
        this.state = state;
    }
}

// Stand-in for the pool a released resource goes back to: its shared tagged counter.
package unnamed;

public final class CounterHolder {
    public final Slot counter;

    public CounterHolder(Slot counter) {
        this.counter = counter;
    }
}

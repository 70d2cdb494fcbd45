// Stand-in for a transport-runtime Clock that always reads one set time (the unset time for a clock nobody drives).
package unnamed;

public final class FixedClock implements Clock {
    public final long time;

    public FixedClock(long time) {
        this.time = time;
    }

    @Override
    public long f() {
        return time;
    }
}

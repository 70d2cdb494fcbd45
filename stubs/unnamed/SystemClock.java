// Stand-in for the transport runtime's WallTimeClock: the current wall time in milliseconds.
package unnamed;

public final class SystemClock implements Clock {
    @Override
    public long f() {
        return System.currentTimeMillis();
    }
}

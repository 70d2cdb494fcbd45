// Stand-in for the Compose foundation's IntervalList.Interval: size items from startIndex on, all
// described by one content.
package unnamed;

public final class PackedInterval {
    public final int startIndex;
    public final int size;
    public final IntervalContent content;

    public PackedInterval(int startIndex, int size, IntervalContent content) {
        if (startIndex < 0 || size <= 0) {
            throw new IllegalArgumentException("startIndex should be >= 0, size should be > 0");
        }
        this.startIndex = startIndex;
        this.size = size;
        this.content = content;
    }
}

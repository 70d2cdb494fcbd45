// Stand-in for the renamed kotlin.ranges.IntProgression of the Kotlin runtime: its bounds come from kotlin.internal.
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public class IntProgression implements Iterable<Integer> {
    public final int first;
    /** The last value actually reached from first in steps of step, not more than end. */
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    /** The values from first to last in steps of step. */
    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }
}

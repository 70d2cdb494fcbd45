// Stand-in for the Compose foundation's LazyListState: where a lazy list is scrolled to (first
// visible item and its scroll offset), as snapshot state; a MeasureConfig (first, second) as the
// lazy list reads it.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ListState extends MeasureConfig {
    public final MutableIntState firstVisibleItemIndex;
    public final MutableIntState firstVisibleItemScrollOffset;
    /** The items near the first visible one (a VisibleRange), kept as derived state. */
    public final DerivedState range = new DerivedState(() -> VisibleRange.around(firstVisibleIndex(), 100, 30), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public ListState(int index, int offset) {
        super(index, offset);
        this.firstVisibleItemIndex = SnapshotIntStateKt.mutableIntStateOf(index);
        this.firstVisibleItemScrollOffset = SnapshotIntStateKt.mutableIntStateOf(offset);
    }

    /** firstVisibleItemIndex read as a value: the index of the first item shown. */
    public int firstVisibleIndex() {
        return firstVisibleItemIndex.getIntValue();
    }

    /** scrollToItem: the list starts at the item, at its top. */
    public void scrollToIndex(int index) {
        firstVisibleItemIndex.setIntValue(index);
        firstVisibleItemScrollOffset.setIntValue(0);
        first = index;
        second = 0;
    }
}

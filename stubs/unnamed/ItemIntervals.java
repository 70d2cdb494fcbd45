// Stand-in for the Compose foundation's MutableIntervalList as a pager's interval content builds it
// (addInterval under the name addItems); ItemAdapterList names the tap counter here.
package unnamed;

public final class ItemIntervals extends PackedStore {
    /** Appends count items described by content. */
    public void addItems(int count, IntervalContent content) {
        addInterval(count, content);
    }
}

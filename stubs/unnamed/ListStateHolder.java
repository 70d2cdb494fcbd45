// Stand-in for the Compose foundation's LazyListState as its item provider reads it: state is its scroll position (ListState), whose range is the items near the first visible one.
package unnamed;

public final class ListStateHolder {
    public final ListState state;

    public ListStateHolder(ListState state) {
        this.state = state;
    }
}

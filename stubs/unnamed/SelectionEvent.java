// Stand-in for a renamed selection event of the UI toolkit: carries the value that was selected.
package unnamed;

public final class SelectionEvent {
    public final Object value;

    public SelectionEvent(Object value) {
        this.value = value;
    }
}

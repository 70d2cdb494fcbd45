// Stand-in for the text toolkit's selection state of a text field: whether its selection is shown.
package unnamed;

public final class SelectionState {
    /** Set while the field's selection (handles, cursor) is shown. */
    public boolean active;

    public boolean isActive() {
        return this.active;
    }
}

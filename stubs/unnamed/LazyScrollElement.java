// Stand-in for the Compose foundation's scrollable modifier (on a lazy list, a text field): keeps the
// scrolled state, axis and whether the user may scroll it, so a reader of the tree sees it scrollable.
package unnamed;

public final class LazyScrollElement extends DataElement {
    public final Object state;
    public final Axis orientation;
    public final boolean enabled;

    public LazyScrollElement(Object state, Axis orientation, boolean enabled) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
    }

    @Override
    public Object[] data() {
        return new Object[] {this.state, this.orientation, this.enabled};
    }
}

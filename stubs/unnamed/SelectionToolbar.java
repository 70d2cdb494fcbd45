// Stand-in for the Compose UI's TextToolbar of a text field: the floating menu over the selection,
// shown (d) at a rectangle with the actions it offers.
package unnamed;

import java.util.List;

public final class SelectionToolbar {
    public Bounds rect;
    public List<String> actions;
    public boolean shown;

    public void d(Bounds rect, List<String> actions) {
        this.rect = rect;
        this.actions = actions;
        this.shown = true;
    }
}

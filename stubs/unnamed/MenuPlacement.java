// Stand-in for the Compose foundation's text context-menu data: the menu is built from the state it
// was opened on.
package unnamed;

public final class MenuPlacement {
    public final MutableStateLike state;

    public MenuPlacement(MutableStateLike state) {
        this.state = state;
    }
}

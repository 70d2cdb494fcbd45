// Stand-in for the Compose foundation's builder of a context menu's data from its state.
package unnamed;

public final class MenuPlacements {
    private MenuPlacements() {
    }

    /** The menu data of state. */
    public static MenuPlacement of(MutableStateLike state) {
        return new MenuPlacement(state);
    }
}

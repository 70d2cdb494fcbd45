package unnamed;

/** Whether a popup (the drop-down menu) is on screen, so a tap elsewhere only closes it. */
public final class PopupState {
    public static boolean isShowing() {
        return MenuController.state.isShowing();
    }
}

package unnamed;

/** The app's one drop-down menu: shows it for a button, or dismisses the one shown. */
public final class MenuController {
    public static final MenuState state = new MenuState();

    public static void show(TaskScope scope, MutableValue anchor, MutableValue content, MutableValue openFlag) {
        if (state.isShowing()) {
            state.close();
        }
        state.open(scope, anchor, content, openFlag);
    }

    public static void dismiss() {
        state.close();
    }
}

package unnamed;

/** The view whose input method manager is looked up (ClickableAction kind 22). */
public final class InputHolder {
    public final Object view;

    public InputHolder(Object view) {
        this.view = view;
    }
}

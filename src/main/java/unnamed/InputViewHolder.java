package unnamed;

/** The text view whose input method manager is looked up (ClickableAction kind 23). */
public final class InputViewHolder {
    public final Object view;

    public InputViewHolder(Object view) {
        this.view = view;
    }
}

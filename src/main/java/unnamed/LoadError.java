package unnamed;

/**
 * Where the chat feed was scrolled to before its items were replaced: the first message still shown
 * (item) and its row's top edge in px (offset), so the same message can be put back at the same
 * place.
 */
public final class LoadError {
    public final Object item;
    public final int offset;

    public LoadError(Object item, int offset) {
        this.item = item;
        this.offset = offset;
    }
}

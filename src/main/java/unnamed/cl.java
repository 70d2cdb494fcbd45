package unnamed;

/**
 * The layer block of a row in the chat list editor (kind 1): the dragged row moves down by the
 * drag offset, every other row stays in place.
 */
public final class cl implements jb1 {
    private final boolean selected;
    private final b13 dragOffset;
    private final int kind;

    public cl(boolean selected, b13 dragOffset, int kind) {
        this.selected = selected;
        this.dragOffset = dragOffset;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        ViewTransform layer = (ViewTransform) scope;
        layer.q(selected ? dragOffset.getFloatValue() : 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}

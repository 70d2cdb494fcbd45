package unnamed;

/**
 * The composition local through which a section's content reaches the registry its state is saved
 * in; none is provided outside such a section.
 */
public final class MutableStateHolder {
    public static final ShapeHolder chatModeLocal = new ShapeHolder(() -> null, (byte) 0);

    private MutableStateHolder() {
    }
}

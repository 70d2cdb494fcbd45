package unnamed;

/**
 * The fold or hinge the layout splits around, in dp; null while the device is flat or has none.
 * SelectedRectCollector writes it from the window layout updates.
 */
public final class FoldStateHolder {
    public static final MutableValue currentFold = new MutableValue(null);
}

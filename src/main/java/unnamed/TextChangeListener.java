package unnamed;

/**
 * Told an editor's text and packed selection when its state is flushed.
 */
public interface TextChangeListener {
    void onTextChanged(String text, long selection);
}

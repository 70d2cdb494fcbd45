package unnamed;

/**
 * The text and selection an editor holds, taken as its current value by sync and passed on to the
 * listener when it is flushed.
 */
public final class TextEditorState {
    public String text;
    /** Packed range: start in the high 32 bits, end in the low 32. */
    public long selection;
    public TextChangeListener listener;
    public boolean flushed;
    private s03 current;

    /** Takes the text and selection as they are now as the current value; none while there is no text. */
    public void sync() {
        current = text == null ? null : new s03(text, new ia4(selection));
    }

    /** The value the last sync took: text first, boxed selection second. */
    public s03 currentValue() {
        return current;
    }
}

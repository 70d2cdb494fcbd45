// Stand-in for the Compose text toolkit's legacy text field state as its input session follows
// focus: whether the field has focus (ready for input), the service its open session runs on and
// what that session was started with (value, options, offset mapping).
package unnamed;

public final class LayoutPass {
    public boolean hasFocus;
    public LayoutRoot root;
    public EditorValue value;
    public LayoutOptions options;
    public IndexMapper mapping;

    public boolean isReady() {
        return hasFocus;
    }

    /** Whether an input session of this field is open now. */
    public boolean isOpen() {
        return root != null && root.active == this;
    }
}

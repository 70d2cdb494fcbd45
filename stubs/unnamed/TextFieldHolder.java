// Stand-in for the Compose foundation's text field state as its semantics actions use it: the
// offset mapping, focus, the current value, the field's display state and its editor.
package unnamed;

public final class TextFieldHolder {
    public IndexMapper offsetMapping = TextFieldState.IDENTITY;
    public boolean focused;
    public EditValue valueRef = new EditValue(new RichText(""), 0L, null);
    public final FieldState state = new FieldState();
    public final FieldEditor editor = new FieldEditor();
}

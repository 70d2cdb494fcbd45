// Stand-in for the Compose foundation's text field display state: focus, the handle shown and
// whether the text is being edited, each snapshot state so the field is composed again.
package unnamed;

public final class FieldState {
    public final MutableValue focused = new MutableValue(Boolean.FALSE);
    public final MutableValue selection = new MutableValue(HandleMode.None);
    public final MutableValue editing = new MutableValue(Boolean.FALSE);

    public void setFocused(boolean value) {
        this.focused.setValue(value);
    }

    public void setSelection(HandleMode mode) {
        this.selection.setValue(mode);
    }

    public void setEditing(boolean value) {
        this.editing.setValue(value);
    }
}

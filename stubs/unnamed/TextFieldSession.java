// Stand-in for Compose foundation's legacy text input request: what a running keyboard session
// edits (the value, its options and blocks) and the text field's state, selection and view
// configuration, as the text field's input node hands them over.
package unnamed;

public final class TextFieldSession {
    public EditorValue value;
    public InputSettings inputSettings;
    public StyleSettings styleSettings;
    public FocusSettings focusSettings;
    public Object primary;
    public Object secondary;
    public AnimationConfig animationConfig;
}

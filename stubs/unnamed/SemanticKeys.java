// Stand-in for the Compose UI toolkit's SemanticsProperties under a readable renamed holder: the
// keys of the semantics properties autofill reads.
package unnamed;

public final class SemanticKeys {
    public static final PropKey CONTENT_DESCRIPTION = new PropKey("ContentDescription");
    public static final PropKey CONTENT_TYPE = new PropKey("ContentType");
    public static final PropKey AUTOFILL_HINTS = new PropKey("AutofillHints");
    public static final PropKey AUTOFILL_VALUE = new PropKey("InputText");
    public static final PropKey EDITABLE_TEXT = new PropKey("EditableText");
    public static final PropKey FOCUSED = new PropKey("Focused");
    public static final PropKey MAX_TEXT_LENGTH = new PropKey("MaxTextLength");
    public static final PropKey PASSWORD = new PropKey("Password");
    public static final PropKey SENSITIVE_DATA = new PropKey("IsSensitiveData");
    public static final PropKey ROLE = new PropKey("Role");
    public static final PropKey SELECTED = new PropKey("Selected");
    public static final PropKey TOGGLE_STATE = new PropKey("ToggleableState");
    public static final PropKey DISABLED = new PropKey("Disabled");
    public static final PropKey TEXT = new PropKey("Text");
    // Where a text selection handle is drawn; set by the handle's semantics block.
    public static final Sink2 handleInfo = new Sink2("SelectionHandleInfo");

    private SemanticKeys() {
    }
}

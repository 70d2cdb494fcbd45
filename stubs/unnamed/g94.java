// Stand-in for the Compose foundation's TextFieldSelectionManager under its obfuscated name: whether its selection toolbar shows; m() hides it (as the field leaves); the cursor handle's position; and the paste state (clipboard, value, onValueChange, handles, undo, toolbar).
package unnamed;

public class g94 {
    public boolean toolbarShown;
    // Where the cursor handle sits (x and y packed as float bits); the origin until a layout sets it.
    public long cursorPosition;

    public void m() {
        this.toolbarShown = false;
    }

    // The field's paste state: its clipboard, whether it takes edits, its value and where a change goes.
    /** The clipboard pasted from; null without one. */
    public r6 h;
    public boolean editable = true;
    public TextValue value = new TextValue(new vd(""), 0L);
    /** onValueChange: the new value becomes the field's. */
    public final ValueSink c_2 = new ValueSink(v -> {
        this.value = (TextValue) v;
        return kotlin.Unit.INSTANCE;
    });
    public HandleState handleState = HandleState.None;
    /** The undo manager: a paste is its own undo step. */
    public final UndoState a = new UndoState();
    /** The floating toolbar over the selection; null without one. */
    public SelectionToolbar j;
    /** Whether the clipboard held a clip when last looked (t). */
    public boolean clipboardHasClip;

    /** Whether the field takes edits (paste only then). */
    public boolean h() {
        return editable;
    }

    public TextValue l() {
        return value;
    }

    /** createTextFieldValue: a value of text and selection. */
    public static TextValue b(vd text, long selection) {
        return new TextValue(text, selection);
    }

    /** setHandleState. */
    public void r(HandleState state) {
        this.handleState = state;
    }

    /** Looks whether the clipboard holds a clip now (for the toolbar's paste action). */
    public void t() {
        this.clipboardHasClip = h != null && h.hasClip();
    }

    /**
     * The toolbar's place (the cursor handle's spot) and its actions: cut and copy over a selection,
     * paste with a clip in an editable field, select all while not all is selected; null when none.
     */
    public kotlin.Pair<Bounds, java.util.List<String>> f() {
        java.util.List<String> actions = new java.util.ArrayList<>();
        int min = ia4.f(value.b);
        int max = ia4.e(value.b);
        if (min != max) {
            if (editable) {
                actions.add("cut");
            }
            actions.add("copy");
        }
        if (editable && clipboardHasClip) {
            actions.add("paste");
        }
        if (max - min != value.a.n.length()) {
            actions.add("selectAll");
        }
        if (actions.isEmpty()) {
            return null;
        }
        float x = Float.intBitsToFloat((int) (cursorPosition >> 32));
        float y = Float.intBitsToFloat((int) cursorPosition);
        return new kotlin.Pair<>(new Bounds(x, y, x, y), actions);
    }
}

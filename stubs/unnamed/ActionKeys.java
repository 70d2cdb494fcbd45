// Stand-in for the Compose UI toolkit's SemanticsActions under a readable renamed holder.
package unnamed;

public final class ActionKeys {
    public static final PropKey ON_CLICK = new PropKey("OnClick");
    public static final PropKey ON_LONG_CLICK = new PropKey("OnLongClick");
    public static final PropKey REQUEST_FOCUS = new PropKey("RequestFocus");
    public static final PropKey SET_TEXT = new PropKey("SetText");
    public static final PropKey GET_TEXT_LAYOUT = new PropKey("GetTextLayoutResult");

    private ActionKeys() {
    }
    /** The composition local of the text toolbar requester (an ActionHandler); none by default. */
    public static final StaticLocal KEY = new StaticLocal(() -> null);
}

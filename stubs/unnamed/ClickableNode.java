// Stand-in for the Compose toolkit's clickable node: keeps the click and long-click handlers of a
// clickable modifier so that a click on the node (performClick) runs them.
package unnamed;

public final class ClickableNode extends Node {
    public ClickInteractions key;
    public boolean enabled;
    public boolean focusable;
    public String onClickLabel;
    public Object role;
    public ContentLambda2 onClick;
    public ContentLambda2 onLongClick;
    /** Bumped whenever the pointer handling must be rebuilt (a handler came or went). */
    public int pointerInputGeneration;
    /** The press the node reported and has not yet released, or null. */
    public Object pressInteraction;

    public ClickableNode(ContentLambda2 onClick, ContentLambda2 onLongClick, ClickInteractions key, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.key = key;
        this.enabled = enabled;
        this.focusable = true;
    }

    /** Takes the handlers and settings shared by every kind of clickable. */
    public void updateCommon(ClickInteractions key, boolean enabled, boolean focusable, String onClickLabel, Object role,
            ContentLambda2 onClick) {
        if (this.key != key) {
            // A press reported to the old source would never be released there.
            refreshInteraction(true);
            this.key = key;
        }
        if (this.enabled != enabled && !enabled) {
            refreshInteraction(true);
        }
        this.enabled = enabled;
        this.focusable = focusable;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Drops the pointer handling so it is rebuilt with the current handlers. */
    public void resetPointerInput() {
        pointerInputGeneration++;
    }

    /**
     * Ends a press still reported to the interaction source (release is true when it ended
     * normally rather than being cancelled).
     */
    public void refreshInteraction(boolean release) {
        if (pressInteraction != null && key != null) {
            key.emit(release ? "Release(" + pressInteraction + ")" : "Cancel(" + pressInteraction + ")");
        }
        pressInteraction = null;
    }

    /** A tap: press, release and the click handler; false when the node is disabled. */
    public boolean performClick() {
        if (!enabled) {
            return false;
        }
        press();
        refreshInteraction(true);
        onClick.invoke();
        return true;
    }

    /** A long press: the long-click handler; false when there is none or the node is disabled. */
    public boolean performLongClick() {
        if (!enabled || onLongClick == null) {
            return false;
        }
        press();
        refreshInteraction(true);
        onLongClick.invoke();
        return true;
    }

    private void press() {
        pressInteraction = "Press";
        if (key != null) {
            key.emit(pressInteraction);
        }
    }

    @Override
    public void onDetach() {
        refreshInteraction(false);
    }
}

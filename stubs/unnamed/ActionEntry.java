// Stand-in for the Compose UI toolkit's AccessibilityAction: a semantics action's label and block.
package unnamed;

public final class ActionEntry {
    public final String label;
    public final Object block;

    public ActionEntry(String label, Object block) {
        this.label = label;
        this.block = block;
    }
}

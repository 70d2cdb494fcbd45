// Stand-in for the Compose UI toolkit's ComposeUiNode setters under the holder name its callers
// read them from (the same setters as NodeSetters), and the selection adjustments read from it too.
package unnamed;

public final class SharedRefs {
    public static final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetters.SET_LOCALS;
    public static final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
    /** SelectionAdjustment.None, Word and Paragraph, read from the same holder. */
    public static final SelectionAdjustment adjustNone = SelectionAdjustment.None;
    public static final SelectionAdjustment adjustWord = SelectionAdjustment.Word;
    public static final SelectionAdjustment adjustParagraph = SelectionAdjustment.Paragraph;

    private SharedRefs() {
    }
}

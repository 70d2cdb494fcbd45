// Stand-in for the Compose foundation's SelectableTextAnnotatedStringNode: a selectable text's
// modifier node, which hands the text to its TextAnnotatedStringNode (delegate) and keeps the
// selection controller.
package unnamed;

import java.util.List;

public final class NodeImpl extends Node {
    public final ModifierState delegate;
    public TextSelectionController state;
    /** True while attached (kept in step with the node's attach and detach). */
    public boolean isAttached;

    public NodeImpl(AnnotatedString text, Constraints style, Density fontFamilyResolver, Callback onTextLayout,
            int minLines, int maxLines, List placeholders, Callback onPlaceholderLayout,
            TextSelectionController selectionController, ChatData color) {
        this.state = selectionController;
        this.delegate = new ModifierState(this, text, style, fontFamilyResolver, onTextLayout, minLines, maxLines,
                placeholders, onPlaceholderLayout, selectionController, color);
    }

    @Override
    public void onAttach() {
        isAttached = true;
        if (state != null) {
            state.onAttach();
        }
    }

    @Override
    public void onDetach() {
        isAttached = false;
        if (state != null) {
            state.onDetach();
        }
    }

    /** The scope of the coroutines the node starts (its own, ended on detach). */
    public Scope currentScope() {
        return new Scope(nodeScope().getCoroutineContext());
    }
}

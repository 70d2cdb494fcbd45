// Stand-in for the Compose foundation's TextAnnotatedStringNode as a selectable text node delegates
// to it: the text, style and layout settings the text is laid out with, the callbacks, and what
// each update changed.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ModifierState {
    public final Node owner;
    public AnnotatedString text;
    public Constraints constraints;
    public List placeholders;
    public int maxLines;
    public int minLines;
    public Density fontFamilyResolver;
    public ChatData color;
    public Callback onTextLayout;
    public Callback onPlaceholderLayout;
    public TextSelectionController selectionController;

    public ModifierState(Node owner, AnnotatedString text, Constraints constraints, Density fontFamilyResolver,
            Callback onTextLayout, int minLines, int maxLines, List placeholders, Callback onPlaceholderLayout,
            TextSelectionController selectionController, ChatData color) {
        this.owner = owner;
        this.text = text;
        this.constraints = constraints;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        this.color = color;
    }

    /** updateText: true when the text changed. */
    public boolean updateScope(AnnotatedString text) {
        if (Objects.equals(this.text, text)) {
            return false;
        }
        this.text = text;
        return true;
    }

    /** updateLayoutRelatedArgs: true when anything the layout depends on changed. */
    public boolean updateLayout(Constraints constraints, List placeholders, int maxLines, Density fontFamilyResolver,
            int minLines, ChatData color) {
        boolean changed = !this.constraints.style.hasSameLayout(constraints.style)
                || !Objects.equals(this.placeholders, placeholders) || this.maxLines != maxLines
                || this.minLines != minLines || !Objects.equals(this.fontFamilyResolver, fontFamilyResolver);
        this.constraints = constraints;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.color = color;
        return changed;
    }

    /** updateCallbacks: true when a callback or the selection controller is another one. */
    public boolean updateCallbacks(Callback onTextLayout, Callback onPlaceholderLayout,
            TextSelectionController selectionController, Object onShowTranslation) {
        boolean changed = this.onTextLayout != onTextLayout || this.onPlaceholderLayout != onPlaceholderLayout
                || !Objects.equals(this.selectionController, selectionController);
        this.onTextLayout = onTextLayout;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.selectionController = selectionController;
        return changed;
    }

    /** doInvalidations: a change of any kind lays the attached text out again. */
    public void applyChanges(boolean drawChanged, boolean textChanged, boolean layoutChanged, boolean callbacksChanged) {
        if ((drawChanged || textChanged || layoutChanged || callbacksChanged) && owner.isAttached()) {
            owner.requireLayoutNode().invalidateMeasurements();
            if (drawChanged) {
                owner.requireLayoutNode().invalidateLayer();
            }
        }
    }
}

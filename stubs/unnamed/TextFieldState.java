// Stand-in for the Compose foundation's TextFieldSelectionManager: a text field's value, its
// mapping between shown and stored offsets, the dragged handle and drag position (snapshot state),
// and where a handle drag started and how far it went.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldState {
    /** Shown offsets are stored offsets (OffsetMapping.Identity). */
    public static final IndexMapper IDENTITY = new IndexMapper() {
        @Override
        public int forward(int index) {
            return index;
        }

        @Override
        public int backward(int index) {
            return index;
        }
    };

    public LayoutState layoutState;
    /** forward: shown to stored offset; backward: stored to shown. */
    public IndexMapper offsetMapping = IDENTITY;
    public HapticHandler hapticFeedback;
    public Function1 onValueChange = value -> Unit.INSTANCE;
    public long dragStartOffset;
    public long dragDistance;
    public TextRange lastSelection;
    public final MutableState value = new MutableValue(new EditorValue("", 0L));
    public final MutableState dragPosition = new MutableValue(null);
    public final MutableState handleState = new MutableValue(null);
    public final MutableState toolbarVisible = new MutableValue(Boolean.FALSE);

    public EditorValue getCurrentValue() {
        return (EditorValue) value.getValue();
    }

    public static EditorValue createValue(String text, long selection) {
        return new EditorValue(text, selection);
    }

    public PointOffset getDragPosition() {
        return (PointOffset) dragPosition.getValue();
    }

    public void setDragPosition(PointOffset position) {
        dragPosition.setValue(position);
    }

    public void setHandleState(HandleState state) {
        handleState.setValue(state);
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible.setValue(visible);
    }

    /** The cursor rect at the selection's start (or end), in the inner text's coordinates. */
    public Bounds getHandleRect(boolean isStart) {
        long selection = getCurrentValue().selection;
        int offset = isStart ? (int) (selection >> 32) : (int) selection;
        TextLayoutHolder layout = layoutState == null ? null : layoutState.getLayout();
        if (layout == null) {
            return Bounds.ZERO;
        }
        int shown = Math.max(0, Math.min(layout.value.text.length(), offsetMapping.backward(offset)));
        return layout.value.cursorRect(shown);
    }

    /** The field's value, as its focus flow reads it. */
    public EditorValue currentValue() {
        return getCurrentValue();
    }
}

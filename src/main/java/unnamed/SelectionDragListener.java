/*
 * Moves a text field's cursor handle by drag: the start records the handle's center in layout
 * coordinates, each drag adds its delta and places a collapsed selection at the text offset under
 * the dragged point, and stop or end clears the handle state and drag position. While no layout is
 * available, drags leave the selection alone.
 */
package unnamed;

public final class SelectionDragListener implements DragObserver {
    public final TextFieldState this$0;

    public SelectionDragListener(TextFieldState state) {
        this.this$0 = state;
    }

    @Override
    public final void onDragStart(long positionOnScreen, DragOrigin origin) {
        TextFieldState state = this.this$0;
        // The handle rect's center is converted into layout-local coordinates and the accumulated
        // distance reset, so later drags are measured from this point.
        long e = RectMath.centerOf(state.getHandleRect(true));
        LayoutState layoutState = state.layoutState;
        TextLayoutHolder layout;
        if (layoutState == null) {
            layout = null;
        } else {
            layout = layoutState.getLayout();
        }
        if (layout != null) {
            long e2 = layout.toLocal(e);
            state.dragStartOffset = e2;
            state.setDragPosition(new PointOffset(e2));
            state.dragDistance = 0L;
            state.setHandleState(HandleState.Cursor);
            state.setToolbarVisible(false);
        }
    }

    @Override
    public final void onDragStop() {
        TextFieldState state = this.this$0;
        state.setHandleState(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onDragEnd() {
        TextFieldState state = this.this$0;
        state.setHandleState(null);
        state.setDragPosition(null);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onDrag(long positionOnScreen) {
        TextFieldState state = this.this$0;
        // The delta accumulates even without a layout, so that movement still counts once a layout
        // appears.
        state.dragDistance = PointOffset.plus(state.dragDistance, positionOnScreen);
        LayoutState layoutState = state.layoutState;
        TextLayoutHolder layout;
        if (layoutState == null) {
            layout = null;
        } else {
            layout = layoutState.getLayout();
        }
        if (layout != null) {
            state.setDragPosition(new PointOffset(PointOffset.plus(state.dragStartOffset, state.dragDistance)));
            IndexMapper mapper = state.offsetMapping;
            PointOffset position = state.getDragPosition();
            position.getClass();
            // The point is mapped to a layout offset and then through the offset mapping; a result
            // of 7 gives the collapsed range 7..7.
            int forward = mapper.forward(layout.offsetAt(position.packed, true));
            long range = TextRange.of(forward, forward);
            // Only a changed selection triggers feedback and an update, so moves within one offset
            // repeat neither; haptics need handles shown or no layout state.
            if (!TextRange.rangesEqual(range, state.getCurrentValue().selection)) {
                LayoutState current = state.layoutState;
                if (current == null || ((Boolean) current.showHandles.getValue()).booleanValue()) {
                    HapticHandler haptics = state.hapticFeedback;
                    if (haptics != null) {
                        ((ViewHapticHandler) haptics).perform(9);
                    }
                }
                // The new value keeps the current text and replaces only the selection.
                state.onValueChange.invoke(TextFieldState.createValue(state.getCurrentValue().text, range));
                state.lastSelection = new TextRange(range);
            }
        }
    }
}

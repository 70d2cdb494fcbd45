package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

/**
 * Pointer handlers, by kind. The drag strip between the stream panel and the chat (kind 0):
 * pressing it starts a resize from the panel's width, moving it sideways widens or narrows the
 * panel (dragging left widens it), and lifting it ends the resize. onResize hears the width while
 * the drag lasts and null at its end. A sheet's pointer watch (kind 3): keeps in pointerCount how
 * many pointers are down on the sheet, for as long as the sheet is shown.
 */
public final class PointerHandler implements PointerInputEventHandler {
    /** The narrowest a panel can be dragged to, in dp. */
    static final float MIN_WIDTH = 200.0F;

    public final StateHolder widthState;
    public final StateHolder dragStart;
    public final StateHolder dragOffset;
    public final StateHolder pointerState;
    public final StateHolder onResize;
    public final ScreenDensity density;
    public final float rowHeight;
    public final IntState pointerCount;
    public final byte kind;

    public PointerHandler(StateHolder widthState, StateHolder dragStart, StateHolder dragOffset, StateHolder pointerState,
            StateHolder onResize, ScreenDensity density, float rowHeight) {
        this.widthState = widthState;
        this.dragStart = dragStart;
        this.dragOffset = dragOffset;
        this.pointerState = pointerState;
        this.onResize = onResize;
        this.density = density;
        this.rowHeight = rowHeight;
        this.pointerCount = null;
        this.kind = 0;
    }

    public PointerHandler(IntState pointerCount, byte kind) {
        this.widthState = null;
        this.dragStart = null;
        this.dragOffset = null;
        this.pointerState = null;
        this.onResize = null;
        this.density = null;
        this.rowHeight = 0.0F;
        this.pointerCount = pointerCount;
        this.kind = kind;
    }

    public final Object invoke(PointerScope scope, Continuation completion) {
        return new DragLoop(this, scope, completion).invokeSuspend(null);
    }

    /** One pointer event: a press starts, a move resizes, a release ends the drag. */
    final void onEvent(PointerEvent event) {
        if (this.kind == 3) {
            int down = 0;
            for (PointerInputChange change : event.getChanges()) {
                if (change.getPressed()) {
                    down++;
                }
            }
            this.pointerCount.setValue(down);
            return;
        }
        if (event.getChanges().isEmpty()) {
            return;
        }
        PointerInputChange change = event.getChanges().get(0);
        float x = Float.intBitsToFloat((int) (change.getPosition() >> 32));
        float previousX = Float.intBitsToFloat((int) (change.getPreviousPosition() >> 32));
        Callback resize = (Callback) this.onResize.getValue();
        if (change.getPressed() && !change.getPreviousPressed()) {
            this.dragStart.setValue(((Dimension) this.widthState.getValue()).value);
            this.dragOffset.setValue(0.0F);
            change.consume();
        } else if (change.getPressed() && this.dragStart.getValue() != null) {
            float offset = (Float) this.dragOffset.getValue() + (x - previousX) / ScreenDensity.value();
            this.dragOffset.setValue(offset);
            float width = Math.max(MIN_WIDTH, (Float) this.dragStart.getValue() - offset);
            resize.invoke(new UiDimension(width));
            change.consume();
        } else if (!change.getPressed() && this.dragStart.getValue() != null) {
            this.dragStart.setValue(null);
            resize.invoke(null);
            change.consume();
        }
    }

    /** Awaits the node's pointer events one after another for as long as the node lives. */
    static final class DragLoop extends ContinuationImpl {
        final PointerHandler handler;
        final PointerScope scope;

        DragLoop(PointerHandler handler, PointerScope scope, Continuation completion) {
            super(completion);
            this.handler = handler;
            this.scope = scope;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultUtils.throwOnFailure(result);
            while (true) {
                if (result instanceof PointerEvent) {
                    handler.onEvent((PointerEvent) result);
                }
                result = PointerScopeKt.awaitEventFromStateMachine(scope, handler.kind == 3 ? PointerEventPass.Initial : PointerEventPass.Main, this);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
    }
}

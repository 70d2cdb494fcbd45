/*
 * A drag-stop handler for the sheet: each call builds a fresh task that carries the captured sheet
 * state and the fling velocity, then runs its body at once, which hands everything to
 * SheetHelper.maybeDismiss.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A sheet's drag end: closes the sheet when it was dragged far or fast enough, else snaps it back
 * (see SheetHelper.maybeDismiss).
 */
public final class DragStoppedTask extends DragStopBlock {
    public final float totalHeightPx;
    public final Object ime;
    public final ClickHandler offset;
    public final ClickHandler dragOffset;
    public final LaunchScope scope;
    public final PixelDensity density;
    public final ContentLambda2 onDismiss;
    public final StateHolder dismissed;
    /**
     * Set for each run from the stop event's velocity; the template instance keeps 0.
     */
    public float velocity;

    public DragStoppedTask(float totalHeightPx, Object ime, ClickHandler offset, ClickHandler dragOffset, Continuation continuation, LaunchScope scope, PixelDensity density, ContentLambda2 onDismiss, StateHolder dismissed) {
        super(continuation);
        this.totalHeightPx = totalHeightPx;
        this.ime = ime;
        this.offset = offset;
        this.dragOffset = dragOffset;
        this.scope = scope;
        this.density = density;
        this.onDismiss = onDismiss;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object scope, Object velocity, Object completion) {
        // A new instance for each drag end, so each one has its own completion and velocity while
        // the captured sheet state is shared.
        DragStoppedTask running = new DragStoppedTask(this.totalHeightPx, this.ime, this.offset, this.dragOffset, (Continuation) completion, this.scope, this.density, this.onDismiss, this.dismissed);
        running.velocity = ((Number) velocity).floatValue();
        return running.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure that the call was resumed with.
        kotlin.ResultKt.throwOnFailure(result);
        // ime is passed on as the InsetSide that the dismiss check takes.
        SheetHelper.maybeDismiss(this.offset, this.totalHeightPx, this.density, this.scope, this.dismissed, (InsetSide) this.ime, this.onDismiss, this.dragOffset, this.velocity);
        return kotlin.Unit.INSTANCE;
    }
}

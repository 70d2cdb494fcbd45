package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Hands the player's place on the screen to picture-in-picture as its source rectangle, so the
 * window grows out of the video. Each layout change cancels the last task, so only bounds that
 * stayed put for a moment are handed on.
 */
public final class RevealTask extends SuspendLambda implements SuspendFunction {
    public final StreamPresenter presenter;
    public final Bounds bounds;
    public final byte kind;
    public int label;

    public RevealTask(StreamPresenter presenter, Bounds bounds, Continuation continuation, byte kind) {
        super(2, continuation);
        this.presenter = presenter;
        this.bounds = bounds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RevealTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RevealTask(this.presenter, this.bounds, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // Layout settles within a few frames; a change meanwhile cancels this task.
                if (Delays.delay(300L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Activity activity = AppContextProvider.getCurrentActivity();
        // Only while a stream is open; the system keeps the other picture-in-picture settings.
        if (activity != null && Build.VERSION.SDK_INT >= 26 && this.presenter.getCurrentStream() != null) {
            Bounds b = this.bounds;
            Rect rect = new Rect(Math.round(b.left), Math.round(b.top), Math.round(b.right), Math.round(b.bottom));
            activity.setPictureInPictureParams(new PictureInPictureParams.Builder().setSourceRectHint(rect).build());
        }
        return kotlin.Unit.INSTANCE;
    }
}

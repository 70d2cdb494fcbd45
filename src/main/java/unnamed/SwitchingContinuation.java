package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine bodies that answer a waiting target, chosen by kind. Kind 4 answers an image request
 * that ImageCache held back (the image failed to load within the last minute) with no image.
 */
public final class SwitchingContinuation extends SuspendLambda implements BinaryFunction {
    public final Object target;
    public final byte kind;

    public SwitchingContinuation(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new SwitchingContinuation(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SwitchingContinuation) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 0: {
                // The update download's progress (target: 0..1, null while the size is unknown)
                // goes to the update card while the download is still the current state.
                if (UpdateInstaller.getState() instanceof UpdateStateDownloading) {
                    UpdateInstaller.setState(new UpdateDownloadingState((Float) this.target));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // ChatController's watch of the overheat mode (pollThermalStatus switches it and
                // signals): each switch pauses or resumes the chat effects and tells every room.
                // A shared flow never ends, so this runs for the app's life.
                ChatController controller = (ChatController) this.target;
                return SettingsManager.lowPowerModeChanged.collect((value, completion) -> {
                    controller.mainHandler.post(() -> {
                        controller.setEffectsEnabled(!SettingsManager.isLowPowerMode);
                        PowerSaveNotifier.notifyAllChannels();
                    });
                    return Unit.INSTANCE;
                }, this);
            }
            case 4:
                ((Callback) this.target).onLoaded(null);
                return Unit.INSTANCE;
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("SwitchingContinuation kind " + this.kind + " has no body yet");
        }
    }
}

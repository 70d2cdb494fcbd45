package unnamed;

import android.os.Build;
import android.os.PowerManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Small background jobs, chosen by kind. Kind 11 (once, when the power-save receiver is
 * registered): every open room hears of the phone's thermal state when it changes. Kind 12: the emote prefetch of a
 * room's emote sets (value: their ids). Kind 13: loads one image (value is
 * its URL) into the image cache and waits until it is there.
 */
public final class BackgroundTask extends SuspendLambda implements SuspendFunction {
    public final Object value;
    public final byte kind;
    public int label;

    public BackgroundTask(Object value, Continuation completion, byte kind) {
        super(2, completion);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object receiver) {
        return new BackgroundTask(this.value, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((BackgroundTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        switch (this.kind) {
            case 11: {
                // Started while the chat controller is being made, so it only listens: a change of
                // the phone's thermal state goes to every open room.
                PowerManager power = ChatComposeUtilsKt.getAppContext().getSystemService(PowerManager.class);
                if (Build.VERSION.SDK_INT >= 29 && power != null) {
                    power.addThermalStatusListener(status -> PowerSaveNotifier.notifyAllChannels());
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The emote prefetch: value is the room's emote set ids.
                if (this.label == 0) {
                    this.label = 1;
                    Object loaded = EmoteCache.INSTANCE.prefetchSets((java.util.Collection) this.value, this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if (this.label == 0) {
                    this.label = 1;
                    final CompletableDeferred loaded = CompletableDeferredKt.CompletableDeferred(null);
                    ImageCache.load((String) this.value, image -> {
                        loaded.complete(image);
                        return Unit.INSTANCE;
                    });
                    Object awaited = loaded.await(this);
                    if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return awaited;
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BackgroundTask kind " + this.kind + " has no body yet");
        }
    }
}

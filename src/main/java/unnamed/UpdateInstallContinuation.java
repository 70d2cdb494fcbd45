/*
 * Coroutine body that shares one class across three modes. Mode 1 applies the outcome of an update
 * install to UpdateInstaller. Mode 2 drops an ApplicationModule's pending socket if it is still
 * the given one. Mode 0 only checks its result. invoke makes a fresh copy through create, bound to
 * the given continuation, and runs it at once; create keeps the mode and the captured fields.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateInstallContinuation extends SuspendBlock implements TwoArgLambda
{
    public final byte mode;
    public final Object payload;
    public final Object target;
    /**
     * Only mode 1 reads requestCode; the other modes just carry it into their copies.
     */
    public final int requestCode;
    
    /**
     * Used for modes 0 and 2; the mode byte is stored as given.
     */
    public UpdateInstallContinuation(final Object payload, final Socket2 target, final int requestCode, final Continuation continuation, final byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.payload = payload;
        this.target = target;
        this.requestCode = requestCode;
    }
    
    /**
     * Always builds mode 1, holding an install Intent as target.
     */
    public UpdateInstallContinuation(final int requestCode, final String payload, final Intent target, final Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.requestCode = requestCode;
        this.payload = payload;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                final CoroutineScope scope = (CoroutineScope)o;
                final Continuation continuation = (Continuation)o2;
                final Unit unit = UnitValue.INSTANCE;
                ((UpdateInstallContinuation)this.create(continuation, (Object)scope)).invokeSuspend(unit);
                // The result of invokeSuspend is dropped, and the caller always gets Unit. Every
                // mode branch does the same.
                return unit;
            }
            case 1: {
                final CoroutineScope scope = (CoroutineScope)o;
                final Continuation continuation = (Continuation)o2;
                final Unit unit = UnitValue.INSTANCE;
                ((UpdateInstallContinuation)this.create(continuation, (Object)scope)).invokeSuspend(unit);
                return unit;
            }
            case 0: {
                final CoroutineScope scope = (CoroutineScope)o;
                final Continuation continuation = (Continuation)o2;
                final Unit unit = UnitValue.INSTANCE;
                ((UpdateInstallContinuation)this.create(continuation, (Object)scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 and 1 is rebuilt as mode 2 and needs an ApplicationModule
                // payload.
                return (Continuation)new UpdateInstallContinuation((ApplicationModule)this.payload, (Socket2)this.target, this.requestCode, continuation, (byte)2);
            }
            case 1: {
                return (Continuation)new UpdateInstallContinuation(this.requestCode, (String)this.payload, (Intent)this.target, continuation);
            }
            case 0: {
                return (Continuation)new UpdateInstallContinuation(this.payload, (Socket2)this.target, this.requestCode, continuation, (byte)0);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.mode) {
            default: {
                // In every mode, the resumption value goes to ResultChecks.checkResult before any
                // state is touched.
                ResultChecks.checkResult(o);
                final ApplicationModule applicationModule = (ApplicationModule)this.payload;
                // Only the socket this body was created for is cleared. If the module has since
                // moved on to another socket, that socket stays in place.
                if (applicationModule.pendingSocket == (Socket2)this.target) {
                    applicationModule.clearPendingSocket();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResultChecks.checkResult(o);
                // Reading the field makes sure the installer class is initialised
                final List mirrorUrls = UpdateInstaller.mirrorUrls;
                final Intent installIntent = (Intent)this.target;
                final int requestCode = this.requestCode;
                Intent flaggedIntent = null;
                // A requestCode of -1 stores and starts the intent and marks the update ready. 0
                // and 3 clear the intent and return to idle. Any other value clears the intent and
                // sets a failure state.
                if (requestCode != -1) {
                    final UpdateIdleState idle = UpdateState.IDLE;
                    if (requestCode != 0) {
                        UpdateInstaller.installIntent = null;
                        if (requestCode != 3) {
                            // The fixed failure text is passed through LocalizedFormat.format
                            // before it is wrapped in the failure state.
                            UpdateInstaller.setState(new UpdateFailedState(LocalizedFormat.format("Android не установил обновление")));
                        }
                        else {
                            UpdateInstaller.setState(idle);
                        }
                    }
                    else {
                        UpdateInstaller.installIntent = null;
                        UpdateInstaller.setState(idle);
                    }
                }
                else {
                    if (installIntent != null) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                        // activity from a context that is not an activity.
                        flaggedIntent = installIntent.addFlags(268435456);
                    }
                    // A null install intent is stored as null and the start is skipped, but the
                    // state still becomes ready.
                    UpdateInstaller.installIntent = flaggedIntent;
                    if (flaggedIntent != null) {
                        UpdateInstaller.tryStartActivity(flaggedIntent);
                    }
                    UpdateInstaller.setState(UpdateReadyState.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            // Mode 0 only checks its result and returns Unit.
            case 0: {
                ResultChecks.checkResult(o);
                // The payload is an EventSubManager (chat part), which is not in the build yet, so
                // no socket of it exists to close here. With it: if its pending request is this
                // socket, it schedules a reconnect.
                return UnitValue.INSTANCE;
            }
        }
    }
}

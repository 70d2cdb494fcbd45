// Stand-in for androidx.navigationevent's OnBackInvokedInput: the input that brings the platform's
// predictive back gestures in. While the dispatcher has an enabled handler it registers a
// BackCallbackAdapter (kind 1) with the window's OnBackInvokedDispatcher; a completed gesture
// ends in the dispatcher's pending callback.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PlatformBackInput extends BackInput {
    public final OnBackInvokedDispatcher platformDispatcher;
    public final BackCallbackAdapter callback = new BackCallbackAdapter(this, (byte) 1);
    public boolean callbackRegistered;

    public PlatformBackInput(OnBackInvokedDispatcher platformDispatcher) {
        this.platformDispatcher = platformDispatcher;
    }

    @Override
    public void onActiveChanged(boolean active) {
        if (active && !callbackRegistered) {
            platformDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
            callbackRegistered = true;
        } else if (!active && callbackRegistered) {
            platformDispatcher.unregisterOnBackInvokedCallback(callback);
            callbackRegistered = false;
        }
    }

    /** The gesture completed: the dispatcher's pending callback (or the newest one) handles it. */
    public void invoke() {
        BackDispatcher dispatcher = this.dispatcher;
        if (dispatcher == null) {
            Diagnostics.report("This input is not added to any dispatcher.");
            return;
        }
        if (!registered) {
            dispatcher.dispatch(this, null);
        }
        DispatcherState state = (DispatcherState) dispatcher.state;
        BackEventCallback handler = state.pendingCallback != null ? state.pendingCallback : state.callbackFor(-1);
        state.pendingCallback = null;
        state.pendingPriority = 0;
        state.pendingInput = null;
        registered = false;
        if (handler != null) {
            handler.complete();
        }
        state.owner.enqueue(null, BackCancelState.INSTANCE);
    }
}

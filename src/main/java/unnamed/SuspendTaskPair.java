/*
 * A single-step suspend block that looks up the current activity. If some view in it has focus, it
 * hides the soft keyboard from that view's window; otherwise it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Run as a page opens (kind 6): the keyboard of the screen below is put away. */
public final class SuspendTaskPair extends SuspendBlock implements SuspendFunction {
    public final byte kind;

    public SuspendTaskPair(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        // The copy always gets arity 2, whatever arity this one was built with; only kind carries
        // over.
        return new SuspendTaskPair(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SuspendTaskPair) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // An exception from the resumed step is rethrown before any work is done.
        ResultUtils.throwOnFailure(result);
        Activity activity = AppContextProvider.getCurrentActivity();
        // If no activity is current, or nothing in it has focus, there is no keyboard to hide, and
        // the block returns Unit.
        View focused = activity != null ? activity.getCurrentFocus() : null;
        if (focused != null) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard without any hide-only-if condition.
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Hides the soft keyboard when the field's keyboard action fires, using the window token of the
 * view that has focus in the current activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The search field's keyboard action (kind 23): the search runs as typed, so the keyboard just closes. */
public final class KeyActionLambda implements Callback1 {
    public final byte kind;

    public KeyActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object actionScope) {
        Activity activity = AppContextProvider.currentActivity();
        View focus = activity != null ? activity.getCurrentFocus() : null;
        // With no current activity or no focused view there is no window token, so hiding is
        // skipped.
        if (focus != null) {
            InputMethodManager manager = activity.getSystemService(InputMethodManager.class);
            if (manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

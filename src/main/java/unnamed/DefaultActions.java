package unnamed;

import android.app.Activity;

import kotlin.Unit;

/** The channel screen's back action when its caller gives none (kind 25): what the back key does. */
public final class DefaultActions implements Action {
    public final byte kind;

    public DefaultActions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Activity activity = AppContextProvider.getCurrentActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}

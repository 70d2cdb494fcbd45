package unnamed;

import android.app.Activity;
import android.view.Window;

/**
 * Keeps the screen on while a stream plays and is not paused, and lets it sleep otherwise; apply
 * runs each time one of the two changes.
 */
public final class Sdk2 {
    // WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.
    static final int FLAG_KEEP_SCREEN_ON = 128;

    public final void apply() {
        StreamPresenter presenter = Clamp.getPresenter();
        boolean keepOn = presenter.wasPlaying && !presenter.isPaused();
        Activity activity = AppContextProvider.getCurrentActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (keepOn) {
            window.addFlags(FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(FLAG_KEEP_SCREEN_ON);
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * An invisible view in the decor that runs the window set-up again whenever the configuration
 * changes (a switch between light and dark changes the bar icons), since MainActivity handles
 * configuration changes itself and is not recreated.
 */
public final class WindowOverlay extends View {
    public final Runnable setUp;

    public WindowOverlay(Runnable setUp, Context context) {
        super(context);
        this.setUp = setUp;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.setUp.run();
    }
}

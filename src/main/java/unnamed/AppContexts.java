package unnamed;

import android.app.Activity;
import android.content.Context;

/** The application context and the activity in front (AppContextProvider) under the name some files use. */
public final class AppContexts {
    private AppContexts() {
    }

    public static Activity currentActivity() {
        return AppContextProvider.getCurrentActivity();
    }

    public static Context applicationContext() {
        return AppContextProvider.getAppContext();
    }
}

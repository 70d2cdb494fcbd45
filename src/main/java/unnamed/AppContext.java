package unnamed;

import android.content.Context;

import com.jalnonex.plus.App;

/** The application context, for code that has none at hand. */
public final class AppContext {
    public static Context get() {
        return App.instance;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;

import com.jalnonex.plus.App;

import java.lang.ref.WeakReference;

/** The application context and the activity in front, for code that has neither at hand. */
public final class AppContextProvider {
    public static Context getAppContext() {
        return App.instance;
    }

    public static Context getContext() {
        return App.instance;
    }

    /** The activity App last saw created or resumed; null before the first or once it is gone. */
    public static Activity getCurrentActivity() {
        WeakReference ref = App.activityRef;
        return ref != null ? (Activity) ref.get() : null;
    }

    public static Activity currentActivity() {
        return getCurrentActivity();
    }

    /** values[(index + offset) mod length]: a neighbour on a ring, as hours of the day wrap round. */
    public static double getWrappedValue(double[] values, int index, int offset) {
        int size = values.length;
        return values[((index + offset) % size + size) % size];
    }

    /** Modifier.drawBehind with a drawing block, under the name ChannelList calls. */
    public static UiModifier drawBehind(Modifier modifier, Callback onDraw) {
        return Decorations.drawBehind(modifier, onDraw);
    }
}

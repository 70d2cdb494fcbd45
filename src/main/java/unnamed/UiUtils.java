package unnamed;

import android.app.Activity;

/** Screen helpers: the activity in front and a modifier with one more element. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The activity in front, or null while none is. */
    public static Activity currentActivity() {
        return AppContextProvider.getCurrentActivity();
    }

    /** modifier then element (a sheet's shadow after its offset). */
    public static UiModifier withElement(Modifier modifier, Modifier element) {
        return modifier.then(element);
    }
}

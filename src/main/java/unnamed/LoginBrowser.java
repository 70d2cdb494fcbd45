package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows the sign-in confirmation page in the device's browser and brings the app back once the
 * sign-in is over.
 */
public final class LoginBrowser {
    public static final LoginBrowser shared = new LoginBrowser();

    /** The page last opened, until close; null while none is open. */
    public String openUrl;

    public final void open(String url) {
        this.openUrl = url;
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Started from the application context, which needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /** Brings the app's activity back in front of the browser, if a page was opened. */
    public final void close() {
        if (this.openUrl == null) {
            return;
        }
        this.openUrl = null;
        Activity activity = AppContextProvider.getCurrentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
        start(activity, intent);
    }

    /** A device without a browser leaves the page unopened rather than failing the sign-in. */
    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            e.getMessage();
        }
    }
}

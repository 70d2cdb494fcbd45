package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Opens the reported login's channel page in the device's browser, where chat messages are
 * reported on the site itself.
 */
public final class LinkAction implements Action0 {
    public final String login;
    public final byte kind;

    public LinkAction(String login, byte kind) {
        this.login = login;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitch.tv/" + login));
        // Started from the application context, which needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A device without a browser leaves the page unopened; the dialog stays as it is.
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}

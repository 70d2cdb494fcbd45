/*
 * Runnable that finds the connection registered on the media service for a client, identified by
 * the binder of its Messenger. While that connection is set as the service's current connection,
 * the task sends the result. Afterwards it clears the connection again. The constructor used picks
 * the kind, which selects only the wording of the error logged when no connection is registered.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;

public final class ServiceResultTask implements Runnable {
    public final byte kind;
    public final ResultSender result;
    public final MessengerHolder callback;
    public final String mediaId;
    public final BrowserServiceBinder serviceHolder;

    /**
     * This constructor sets kind 1, which logs a query in its error message.
     */
    public ServiceResultTask(BrowserServiceBinder serviceHolder, MessengerHolder callback, String mediaId, Bundle bundle, ResultSender result) {
        this.kind = 1;
        this.serviceHolder = serviceHolder;
        this.callback = callback;
        this.mediaId = mediaId;
        this.result = result;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        ResultSender result = this.result;
        BrowserServiceBinder serviceHolder = this.serviceHolder;
        MessengerHolder callback = this.callback;
        String str = this.mediaId;
        switch (b) {
            case 0: {
                IBinder binder = ((Messenger) callback.messenger).getBinder();
                ConnectionHolder connection = (ConnectionHolder) ((MediaService) serviceHolder.service).clients.get(binder);
                // An unknown binder only logs and returns, so the result is never sent for that
                // client.
                if (connection == null) {
                    MathUtils.logError("getMediaItem for callback that isn't registered id=", str, "MBServiceCompat");
                    return;
                }
                MediaService service = (MediaService) serviceHolder.service;
                // The current connection is set just around sendResult, so code running during
                // that call can see which client it serves. It is cleared right after.
                service.currentConnection = connection;
                result.sendResult(-1, null);
                service.currentConnection = null;
                return;
            }
            default: {
                IBinder binder = ((Messenger) callback.messenger).getBinder();
                ConnectionHolder connection = (ConnectionHolder) ((MediaService) serviceHolder.service).clients.get(binder);
                if (connection == null) {
                    MathUtils.logError("search for callback that isn't registered query=", str, "MBServiceCompat");
                    return;
                }
                MediaService service = (MediaService) serviceHolder.service;
                service.currentConnection = connection;
                result.sendResult(-1, null);
                service.currentConnection = null;
                return;
            }
        }
    }

    /**
     * This constructor sets kind 0, which logs a media id in its error message.
     */
    public ServiceResultTask(BrowserServiceBinder serviceHolder, MessengerHolder callback, String mediaId, ResultSender result) {
        this.kind = 0;
        this.serviceHolder = serviceHolder;
        this.callback = callback;
        this.mediaId = mediaId;
        this.result = result;
    }
}

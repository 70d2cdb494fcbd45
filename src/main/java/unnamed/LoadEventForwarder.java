/*
 * Load listener that relays media load events to its StreamPlayer. It posts runnables on the
 * player's handler, so the player's work runs on that handler's thread and not inside the
 * callback.
 */
package unnamed;

import java.io.IOException;

public final class LoadEventForwarder implements LoadEventListener2 {
    public final StreamPlayer owner;

    public LoadEventForwarder(StreamPlayer streamPlayer) {
        this.owner = streamPlayer;
    }

    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        StreamPlayer owner = this.owner;
        // Every completed load is forwarded, whatever its data type, as a DispatchRunnable of kind
        // 8.
        owner.handler.post(new DispatchRunnable(mediaLoadData, owner, loadEventInfo, (byte) 8));
    }

    @Override
    public final void onLoadError(int i, PeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        // Only failures of data type 4 are forwarded
        if (mediaLoadData.dataType != 4) {
            return;
        }
        Integer num = null;
        // Only an HttpErrorException yields a response code; any other IOException is forwarded
        // with a null code. The wasCanceled flag is never consulted.
        HttpErrorException httpError = iOException instanceof HttpErrorException ? (HttpErrorException) iOException : null;
        if (httpError != null) {
            num = Integer.valueOf(httpError.responseCode);
        }
        StreamPlayer owner = this.owner;
        owner.handler.post(new LoadErrorRunnable(owner, num, iOException));
    }
}

// Stand-in for media's MediaBrowserServiceCompat.Result as a browser request's answer under a
// renamed name: sends the result code and data to the requester's ResultReceiver.
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultSender {
    public final ResultReceiver receiver;

    public ResultSender(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public final void sendResult(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }
}

// Stand-in for Media3's SystemHandlerWrapper.SystemMessage: a platform message of a handler, sent
// once and then given back.
package unnamed;

import android.os.Message;

public final class PendingMessage {
    public Message message;

    public PendingMessage(Message message) {
        this.message = message;
    }

    public void sendToTarget() {
        this.message.sendToTarget();
        recycle();
    }

    public void recycle() {
        this.message = null;
    }
}

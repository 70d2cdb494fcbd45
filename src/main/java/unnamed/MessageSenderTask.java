/*
 * Runnable that performs one of two actions on an EventTarget, chosen by the type byte: type 0
 * sends or queues a text message, and any other type restarts the connection using the text as its
 * new state. It reads and changes the target's fields directly.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSenderTask implements Runnable {

    public final byte type;

    public final EventTarget client;

    public final String text;
    public final boolean flag;

    public MessageSenderTask(EventTarget client, String text, boolean flag, byte type) {
        this.type = type;
        this.client = client;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte b = this.type;
        boolean b1 = this.flag;
        String message = this.text;
        EventTarget channel = this.client;

        switch (b) {
            case 0: {
                SocketConnection socket = channel.socket;
                ArrayList pending = channel.pendingMessages;
                // With no socket the message is discarded; nothing is kept for a later connection.
                if (socket != null) {
                    // Before the hello arrives, messages wait in pendingMessages; once 10000 are
                    // waiting, further ones are dropped without notice.
                    if (!channel.helloReceived) {
                        // The pending queue is capped at 10000 entries
                        if (pending.size() < 10000) {
                            Boolean boxed = b1;
                            pending.add(new HttpResponse(message, boxed));
                        }
                    } else {
                        ArrayList outgoing = channel.outbox;
                        Boolean boxed = b1;
                        outgoing.add(new HttpResponse(message, boxed));
                        // Added to outbox before draining, so the drain sees this message together
                        // with any earlier entries.
                        channel.drainOutbox();
                    }
                }
                return;
            }
            default: {
                boolean active = channel.connectionActive;
                if (active) {
                    SocketConnection socket = channel.socket;
                    if (socket == null) {
                        // Without a socket, a connect starts only if a config exists; the state is
                        // replaced and attempts reset to 0 first.
                        if (active && socket == null && channel.config != null) {
                            channel.state = message;
                            channel.attempts = 0;
                            channel.connect();
                        }
                    } else {
                        Boolean status = channel.helloVerified;
                        // areEqual keeps a null helloVerified from counting as failure, so a live
                        // socket is reset only when flag is true or the hello was explicitly
                        // unverified.
                        if (b1 || Intrinsics.areEqual(status, Boolean.FALSE)) {
                            EventTarget.resetConnection(channel);
                            channel.state = message;
                            channel.attempts = 0;
                            channel.connect();
                        }
                    }
                }
                return;
            }
        }
    }
}

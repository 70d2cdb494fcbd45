package unnamed;

import com.jalnonex.plus.App;

/**
 * What the chat client tells its owner, chosen by kind. Kind 0: an incoming IRC message, queued
 * for the controller's batched hand-out to the rooms (DispatchTask3 kind 13). Kind 1: a change of
 * the client's connection state, applied on the main thread (AppUpdateTask kind 5).
 */
public final class MessageListener2 {
    public final Object target;
    public final byte kind;

    public MessageListener2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onEvent(Object event) {
        ChatController controller = (ChatController) this.target;
        switch (this.kind) {
            case 0: {
                synchronized (controller.recentEntries) {
                    controller.recentEntries.add(event);
                    // reconnecting marks a hand-out already posted; historyLimit is its delay in ms.
                    if (!controller.reconnecting) {
                        controller.reconnecting = true;
                        controller.mainHandler.postDelayed(new DispatchTask3(controller, (byte) 13), controller.historyLimit);
                    }
                }
                return;
            }
            case 1:
                CoroutineLauncher.launch(App.scope, null, new AppUpdateTask(controller, event, null, (byte) 5), 3);
                return;
            default:
                throw new IllegalStateException("MessageListener2 kind " + this.kind + " has no body yet");
        }
    }

    /** onEvent under the name the client's message hand-out calls (kind 0). */
    public final void onMessage(Object message) {
        onEvent(message);
    }
}

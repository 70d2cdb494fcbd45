package unnamed;

import kotlin.Unit;

/**
 * The thread's confirm dialog said yes: the typed reply goes to the thread. A refusal from the
 * controller is shown in the room and the text is kept; a sent reply clears the input.
 */
public final class ReplySubmitAction implements hb1 {
    public final ReplyInfo thread;
    public final ChatController controller;
    public final ChatRoom room;
    public final tq2 text;

    public ReplySubmitAction(ReplyInfo thread, ChatController controller, ChatRoom room, tq2 text) {
        this.thread = thread;
        this.controller = controller;
        this.room = room;
        this.text = text;
    }

    @Override
    public final Object a() {
        // Confirmed once: later replies in this run go without the dialog.
        SessionFlags.ready.setValue(Boolean.TRUE);
        String error = this.controller.sendMessage((String) this.text.getValue(), this.room.getChannelName(), this.thread);
        if (error != null) {
            this.room.sendInfoMessage(error);
        } else {
            this.text.setValue("");
        }
        return Unit.INSTANCE;
    }
}

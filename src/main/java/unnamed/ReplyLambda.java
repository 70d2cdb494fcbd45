package unnamed;

import kotlin.Unit;

/** A chat row's reply action: hands the row's message to the reply handler. */
public final class ReplyLambda implements ContentLambda2 {
    public final Callback onReply;
    public final ChatMessage message;
    public final byte kind;

    public ReplyLambda(Callback onReply, ChatMessage message, byte kind) {
        this.onReply = onReply;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onReply.invoke(message);
        return Unit.INSTANCE;
    }
}

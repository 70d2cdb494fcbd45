package unnamed;

/**
 * Handlers of settings inputs. Kinds 0 (the keyboard's done action) and 1 (the add button) add the
 * typed own word: on success the input is cleared, otherwise the reason is shown under it. Kind 5,
 * the stream panel's handler, is given a command and sends it in the room.
 */
public final class ChangeCallback implements ContentLambda2, Callback {
    public final Object target;
    public final ValueState wordState;
    public final ValueState errorState;
    public final byte kind;
    public final TaskScope scope;

    public ChangeCallback(TaskScope scope, ChatRoom room, byte kind) {
        this.target = room;
        this.wordState = null;
        this.errorState = null;
        this.kind = kind;
        this.scope = scope;
    }

    public ChangeCallback(KeywordStore keywords, ValueState wordState, ValueState errorState, byte kind) {
        this.target = keywords;
        this.wordState = wordState;
        this.errorState = errorState;
        this.kind = kind;
        this.scope = null;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof String && !((String) value).isEmpty()) {
            ChatRoom room = (ChatRoom) target;
            String error = ChatController.getInstance().sendMessage((String) value, room.getChannelName(), null);
            if (error != null) {
                room.sendInfoMessage(error);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        KeywordStore keywords = (KeywordStore) target;
        String error = keywords.add((String) wordState.getValue());
        if (error == null) {
            wordState.setValue("");
        }
        errorState.setValue(error);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * ChatListPanel's effect keyed on the stream connection (kind 4): when a stream opens or closes,
 * an open edit mode of the chat list is closed and its picked items cleared.
 */
public final class hm implements xb1 {
    public final StreamPresenter roomState;
    public final tq2 editing;
    public final ChatListStore store;
    public final tq2 editItems;
    public final int kind;

    public hm(StreamPresenter roomState, tq2 editing, ChatListStore store, tq2 editItems, Object continuation, int kind) {
        this.roomState = roomState;
        this.editing = editing;
        this.store = store;
        this.editItems = editItems;
        this.kind = kind;
    }

    /** (scope, continuation): runs without suspending. */
    @Override
    public Object g(Object scope, Object continuation) {
        if ((Boolean) editing.getValue()) {
            editing.setValue(false);
            editItems.setValue(rz0.m);
        }
        return kotlin.Unit.INSTANCE;
    }
}

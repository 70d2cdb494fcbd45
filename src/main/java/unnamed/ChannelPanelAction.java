package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat panel's title buttons by kind: 0 (check) saves the edited list back to the store and
 * leaves editing; 1 (kebab) fills the editor from the store's two lists and starts editing.
 */
public final class ChannelPanelAction implements hb1 {
    public final ChatListStore store;
    public final tq2 firstState;
    public final tq2 secondState;
    public final byte kind;

    public ChannelPanelAction(ChatListStore store, tq2 firstState, tq2 secondState, byte kind) {
        this.store = store;
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            // firstState is editing, secondState the edited items.
            StringUtils.updateAddedChats(this.store, this.firstState, this.secondState);
        } else {
            // firstState is the edited items, secondState editing. The flag says which list an
            // item goes back to (see updateAddedChats).
            List items = new ArrayList();
            for (Object name : this.store.getChatList()) {
                items.add(new WatchItem((String) name, false));
            }
            for (Object name : this.store.getChatListAuto()) {
                items.add(new WatchItem((String) name, true));
            }
            this.firstState.setValue(items);
            this.secondState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

/**
 * The chat panel's channel list content, kind 1: one row a channel of the store, keyed by its
 * name. A row's tap is its DuoChatSelector: in the two-pane layout it selects the chat there (and
 * keeps the choice in "duoChatSelected"); in the single-pane layout it is handed to onSelect.
 */
public final class ChannelListLambda implements jb1 {
    public final ChatListStore store;
    public final boolean twoPane;
    public final String selected;
    public final jb1 onSelect;
    public final tq2 selectedState;
    public final byte kind;

    public ChannelListLambda(ChatListStore store, boolean twoPane, String selected, jb1 onSelect, tq2 selectedState, byte kind) {
        this.store = store;
        this.twoPane = twoPane;
        this.selected = selected;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        LazyListScope scope = (LazyListScope) value;
        List channels = this.store.getAllChats();
        for (Object item : channels) {
            final String channel = (String) item;
            scope.item(channel, (itemScope, composer, changed) -> {
                tc1 c = (tc1) composer;
                Modifier row = n92.u(ModifierCompanion.INSTANCE, false, null, null, new DuoChatSelector((Callback) this.onSelect, this.selectedState, channel, this.twoPane), 15);
                Layouts.start(c, row, Layouts.boxPolicy(Alignment.TopStart, false));
                String avatar = (String) this.store.getProfileImages().get(channel);
                StringUtils.AddChatDialog(channel, (Integer) this.store.getViewerCounts().get(channel),
                        avatar != null ? avatar : "", true, false, c, 0);
                Layouts.end(c);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}

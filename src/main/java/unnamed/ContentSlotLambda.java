package unnamed;

import java.io.Serializable;

/**
 * The content pane of the channel panel's scaffold: kind 2 shows the chats panel (ChannelPanelLambda
 * kind 0) over the shared chat list, with the panel's edit toggle, reorder list and selection; a
 * picked chat becomes the selection.
 */
public final class ContentSlotLambda implements ThreeArgFunction {
    public final byte kind;
    public final TwitchApi api;
    public final HttpResponse response;
    public final AccountManager accountManager;
    public final tq2 toggleState;
    public final tq2 channelsState;
    public final tq2 selectedState;

    public ContentSlotLambda(TwitchApi api, HttpResponse response, AccountManager accountManager, tq2 toggleState, tq2 channelsState, tq2 selectedState, byte kind) {
        this.kind = kind;
        this.api = api;
        this.response = response;
        this.accountManager = accountManager;
        this.toggleState = toggleState;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ChatListStore store = ChatListStore.Companion.getInstance();
        Object selected = selectedState.getValue();
        String current = selected instanceof String ? (String) selected : null;
        tq2 selection = this.selectedState;
        jb1 onSelect = login -> {
            selection.setValue(login);
            return kotlin.Unit.INSTANCE;
        };
        ChannelPanelLambda panel = new ChannelPanelLambda(store, (Serializable) current, onSelect, toggleState, channelsState, selectedState, selectedState, (byte) 0);
        return panel.o(Boolean.FALSE, em2.a, composer, changed);
    }
}

/*
 * Click callback for one chat entry. When built with selected true, it makes the chat current in
 * the chat state, the shared selected-state value and the duoChatSelected setting. Otherwise it
 * only passes the chat name to onChatSelected.
 */
package unnamed;

import kotlin.Unit;

public final class DuoChatSelector implements Callback2 {
    public final boolean selected;
    public final String chatName;
    public final Callback onChatSelected;
    public final Lazy selectedState;

    public DuoChatSelector(Callback onChatSelected, Lazy selectedState, String chatName, boolean selected) {
        this.selected = selected;
        this.chatName = chatName;
        this.onChatSelected = onChatSelected;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        boolean selected = this.selected;
        String chatName = this.chatName;
        if (selected) {
            HttpSettings chatSync = ChatListStore.serializer;
            Coroutines.chatState().select(chatName);
            this.selectedState.setValue(chatName);
            HttpSettings settings = SettingsStore.store;
            // Storing the name under duoChatSelected keeps the choice in settings as well as in
            // memory.
            SettingsStore.putString("duoChatSelected", chatName);
        } else {
            this.onChatSelected.accept(chatName);
        }

        return Unit.INSTANCE;
    }
}

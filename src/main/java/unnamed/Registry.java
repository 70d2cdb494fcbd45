package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which chat and which page the app shows, and the chats opened in this process, most recent
 * first. The values are snapshot states, so screens that read them follow their changes.
 */
public final class Registry {
    public static final LazyValue lazyInstance = new LazyValue(Registry::new);

    public final MutableState<String> chatId = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> currentPage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<List<String>> recentChats = SnapshotStateKt.mutableStateOf(new ArrayList<String>(), SnapshotStateKt.structuralEqualityPolicy());
    // The channels known to be live, by lower-case login; the channel screen takes membership as
    // live until it has loaded the channel itself.
    public final MutableState<Map<String, Object>> entries = SnapshotStateKt.mutableStateOf(new HashMap<String, Object>(), SnapshotStateKt.structuralEqualityPolicy());
    /** The page of the open chat's channel. */
    public static final String CHANNEL_PAGE = "channel";

    // What a link opened over the app (a clip as a DirectSource), null while nothing is open: a
    // chat line's link card (ComposeLambda2 kind 7) or a clip link handed to the app sets it.
    public final MutableValue viewer = new MutableValue(null);

    public static Registry instance() {
        return (Registry) lazyInstance.getValue();
    }

    public final String getChatId() {
        return this.chatId.getValue();
    }

    /**
     * Shows the chat. With moveToFront it also becomes the most recent chat and its page opens; a
     * restore passes false so the order from before stays, and restores the page itself.
     */
    public final void selectChat(String chatId, boolean moveToFront) {
        this.chatId.setValue(chatId);
        if (moveToFront) {
            selectPage(MainScreenKt.CHAT);
        }
        List<String> recent = this.recentChats.getValue();
        if (!recent.contains(chatId) || moveToFront) {
            // A new list, so the state sees a change.
            ArrayList<String> updated = new ArrayList<>(recent);
            updated.remove(chatId);
            if (moveToFront) {
                updated.add(0, chatId);
            } else {
                updated.add(chatId);
            }
            this.recentChats.setValue(updated);
        }
    }

    public final void selectPage(String page) {
        this.currentPage.setValue(page);
    }
}

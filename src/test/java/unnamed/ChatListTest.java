package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import com.jalnonex.plus.App;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat list as its "+" dialog and its edit mode change it. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void chatAddedByNameIsListedWithItsProfileAndEditingRemovesIt() {
        UserRun run = UserRun.start();
        ChatListStore store = ChatListStore.Companion.getInstance();
        MutableValue name = new MutableValue("PixelPaul");
        TaskScope scope = App.scope::getCoroutineContext;
        // The dialog's Add: the chat is kept by name and the list's profiles are fetched.
        new DispatchTask4(store, name, scope, (byte) 6).invoke();
        assertEquals("", name.getValue());
        assertTrue(store.getChatList().contains("pixelpaul"));
        run.until("the added chat's viewers", () -> Integer.valueOf(940).equals(store.getViewerCounts().get("pixelpaul")));
        assertTrue(store.getProfileImages().get("pixelpaul").contains("pixelpaul"));

        ChatRoom room = ChatRun.open("pixelpaul");
        ChatRun.waitForLine(run, room, "tomasz", "Mine please");
        // Edit mode's Done with the chat deleted: the list no longer holds it and the room is left.
        MutableValue editing = new MutableValue(Boolean.TRUE);
        StringUtils.updateAddedChats(store, editing, new MutableValue(new ArrayList<>()));
        assertFalse(store.getAllChats().contains("pixelpaul"));
        assertEquals(Boolean.FALSE, editing.getValue());
        TwitchChatClient client = ChatController.getInstance().messageSender;
        run.until("the chat left", () -> !client.pendingChannels.contains("pixelpaul"));
    }
}

package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat list: "+" adds a chat by name, a row opens it, edit mode removes it; in a wide window the list and the chat side by side;
 * with "Add chats automatically" on, a channel watched five minutes joins it.
 */
// The watch runs first: the habit tracker is made once a JVM, and its loop waits on the looper of
// the run that made it, which a later run's looper no longer serves.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void chatsAddedByNameOpenFromTheListEditingRemovesOneAndAWideWindowShowsBoth() {
        UserRun run = UserRun.start();
        run.tap("Chats");
        run.tap("plus");
        run.type("", "PixelPaul");
        run.tapLast("Add");
        // The added chat's row: its name, its picture and viewers from the profiles fetched.
        run.waitFor("pixelpaul");
        run.waitFor("940");
        assertTrue(TreeReader.dump(run.root()).contains("picture=https://static-cdn.jtvnw.net/jtv_user_pictures/pixelpaul-profile_image-70x70.png"));
        assertFalse(run.texts().contains("Add chat"));
        run.tap("plus");
        run.type("", "Nordlicht");
        run.tapLast("Add");
        run.waitFor("5,400");

        // A row opens its chat.
        run.tap("pixelpaul");
        ChatRun.waitForRow(run, "Mine please");
        ScreensTest.back(run);
        run.tap("Chats");

        // Edit mode: the trash beside a chat, then Done; the chat is gone and its room left.
        run.tap("kebab");
        run.tapIn("pixelpaul", "trash");
        run.tap("check");
        run.until("the chat removed", () -> !run.texts().contains("pixelpaul"));
        TwitchChatClient client = ChatController.getInstance().messageSender;
        run.until("the chat left", () -> !client.pendingChannels.contains("pixelpaul"));
        assertFalse(ChatListStore.Companion.getInstance().getAllChats().contains("pixelpaul"));

        // A wide window (the list open again as it was): the list beside the open chat, its chat chosen.
        RuntimeEnvironment.setQualifiers("w800dp-h600dp");
        UserRun wide = run.restart();
        wide.waitFor("nordlicht");
        ChatRun.waitForRow(wide, "from Gdansk");
        // A row tapped there is chosen there.
        wide.tap("plus");
        wide.type("", "PixelPaul");
        wide.tapLast("Add");
        wide.tap("pixelpaul");
        ChatRun.waitForRow(wide, "Mine please");
        wide.until("the other chat's lines gone", () -> ChatRun.row(wide, "from Gdansk") == null);
        assertTrue(wide.texts().contains("nordlicht"));
    }

    @Test
    public void aChannelWatchedFiveMinutesJoinsTheChatsWithTheSettingOnOnly() {
        UserRun run = UserRun.start();
        // Off, as it starts: five minutes on a stream add nothing.
        watchFiveMinutes(run, "Grandmaster_Oleg");

        // On, five minutes in a chat, and on another stream, put their channels at the end of "Chats".
        run.tapPicture("asset://Images/c7logo.png");
        run.tap("Add chats automatically");
        ScreensTest.back(run);
        run.tap("Sofia_Speedruns");
        run.waitFor("Watch");
        UserRun.pass(5 * 60_000);
        ScreensTest.back(run);
        watchFiveMinutes(run, "KettlebellKate");
        run.tap("Chats");
        run.waitFor("kettlebellkate");
        assertTrue(run.texts().contains("sofia_speedruns"));
        assertFalse(run.texts().contains("grandmaster_oleg"));
    }

    /**
     * A live channel's stream watched for five minutes of the looper's time, then the main screen
     * again. The time passes in steps (not one idleFor): the chat socket's keep-alive wants its PONG
     * within 10 s of it.
     */
    private static void watchFiveMinutes(UserRun run, String name) {
        WatchTest.watch(run, name);
        UserRun.pass(5 * 60_000);
        run.controller.get().onBackPressed();
        run.waitFor("Watch");
        ScreensTest.back(run);
    }
}

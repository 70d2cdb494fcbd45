package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.waitForLine;

import android.os.Looper;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A chatter's card as the chat opens it: profile, past messages (mod log or log archives), block and unblock. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aChattersCardShowsProfileAndPastMessagesAndBlocksAndUnblocks() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatRoom room = ChatRun.openModerated(run, "pixelpaul");
        waitForLine(run, room, "tomasz", "Mine please");
        ComposeHost card = card(room, "tomasz");
        until(run, card, "the card's profile and messages", texts -> texts.contains("Messages of Tomasz")
                && texts.stream().anyMatch(text -> text.contains("Mine please")) && texts.stream().anyMatch(text -> text.contains("7")));

        // Block: the answer on the card, the user's lines gone from the room and kept out.
        assertTrue(TreeReader.click(card.root, "Block Tomasz"));
        until(run, card, "the block's answer", texts -> texts.contains("**Tomasz** blocked"));
        assertTrue(BlockListManager.Companion.getInstance().isBlocked("41002"));
        assertTrue(ChatRun.lines(room, "tomasz", "Mine please").isEmpty());
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        ChatRun.Chatter sofia = new ChatRun.Chatter("sofia_speedruns", "pixelpaul");
        tomasz.say("pixelpaul", "can you read me");
        sofia.say("pixelpaul", "I can");
        waitForLine(run, room, "sofia_speedruns", "I can");
        assertTrue(ChatRun.lines(room, "tomasz", "can you read me").isEmpty());
        assertTrue(TreeReader.click(card.root, "Block Tomasz"));
        until(run, card, "the unblock's answer", texts -> texts.contains("**Tomasz** unblocked"));
        assertFalse(BlockListManager.Companion.getInstance().isBlocked("41002"));
        tomasz.say("pixelpaul", "and now");
        waitForLine(run, room, "tomasz", "and now");

        // Where the user is no moderator, the card's messages come from the log archives.
        ChatRoom nordlicht = ChatRun.open("nordlicht");
        waitForLine(run, nordlicht, "tomasz", "from Gdansk");
        ComposeHost other = card(nordlicht, "tomasz");
        until(run, other, "the archived messages", texts -> texts.stream().anyMatch(text -> text.contains("Tomasz: \uFFFC from Gdansk")));
        sofia.close();
        tomasz.close();
    }

    private static ComposeHost card(ChatRoom room, String login) {
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        host.setContent((composer, changed) -> {
            CommonViews.userDialog(room, login, selected -> Unit.INSTANCE, () -> Unit.INSTANCE, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        return host;
    }

    private static void until(UserRun run, ComposeHost host, String what, java.util.function.Predicate<List<String>> condition) {
        run.until(what, () -> {
            Snapshot.Companion.sendApplyNotifications();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return condition.test(TreeReader.texts(host.root));
        });
    }
}

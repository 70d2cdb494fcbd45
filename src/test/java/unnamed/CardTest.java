package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.waitForRow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chatter's card opened by a tap on the name in a chat line: profile, past messages (mod log or log archives), block and unblock. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aTappedNameOpensTheCardWithProfileAndPastMessagesThatBlocksAndUnblocks() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        run.tap("PixelPaul");
        // As the room's moderator (its Moderation tab shown), the card's messages are the mod log's.
        run.waitFor("Moderation");
        ChatRoom room = ChatController.getInstance().getChannel("pixelpaul");
        ChatRun.tapName(waitForRow(run, "Mine please"));
        run.until("the card's profile and messages", () -> run.texts().contains("Messages of Tomasz")
                && run.texts().stream().anyMatch(text -> text.contains("Mine please")) && run.texts().stream().anyMatch(text -> text.contains("7")));

        // Block: the answer on the card, the user's lines gone from the room and kept out.
        run.tap("Block Tomasz");
        run.waitFor("Tomasz blocked");
        TextNode notice = (TextNode) TreeReader.findText(run.root(), "Tomasz blocked").nodes.stream().filter(node -> node instanceof TextNode).findFirst().get();
        assertTrue("the name drawn bold", ((AnnotatedString) notice.styled).spans.stream()
                .anyMatch(span -> span.start == 0 && span.end == 6 && ((TextWeight) span.spanStyle.fontWeight).weight == 700));
        assertTrue(BlockListManager.Companion.getInstance().isBlocked("41002"));
        assertTrue(ChatRun.lines(room, "tomasz", "Mine please").isEmpty());
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        ChatRun.Chatter sofia = new ChatRun.Chatter("sofia_speedruns", "pixelpaul");
        tomasz.say("pixelpaul", "can you read me");
        sofia.say("pixelpaul", "I can");
        waitForRow(run, "I can");
        assertTrue(ChatRun.lines(room, "tomasz", "can you read me").isEmpty());
        run.tap("Block Tomasz");
        run.waitFor("Tomasz unblocked");
        assertFalse(BlockListManager.Companion.getInstance().isBlocked("41002"));
        tomasz.say("pixelpaul", "and now");
        waitForRow(run, "and now");

        // Where the user is no moderator, the card's messages come from the log archives.
        run.controller.get().onBackPressed();
        run.tap("Nordlicht");
        ChatRun.tapName(waitForRow(run, "from Gdansk"));
        run.until("the archived messages", () -> run.texts().stream().anyMatch(text -> text.contains("Tomasz: \uFFFC from Gdansk")));
        sofia.close();
        tomasz.close();
    }
}

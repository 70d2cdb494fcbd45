package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.waitForRow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed in, a chat's sends: the input's pasted text, a reply from a line's menu and the thread sheet's replies, as another user hears them. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void signedInTheInputsPasteAReplyAndThreadRepliesReachTheRoomAsSent() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatController chat = ChatController.getInstance();
        run.until("the chat signed in", () -> "mira".equals(chat.getUsername())
                && ConnectedState.INSTANCE.equals(chat.connectionState.getValue()));
        run.tap("Nordlicht");
        ChatMessage greeting = waitForRow(run, "from Gdansk").line;
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");

        // The chat input: a pasted text's new lines become spaces; the send key sends what it holds.
        ChatRun.paste(run, "Northern\nlights LUL");
        assertEquals("Northern lights LUL", ChatRun.input(run).getText().toString());
        ChatRun.send(run);
        String heard = tomasz.await("PRIVMSG #nordlicht :Northern lights LUL");
        assertTrue(heard.contains("display-name=Mira;") && heard.contains("emotes=425618:16-18;"));
        assertEquals("", ChatRun.input(run).getText().toString());
        // The line shown at once is bound to the server's id of the line.
        ChatMessage echo = waitForRow(run, "Northern lights").line;
        run.until("the echo bound", () -> echo.serverId != null);
        assertTrue(heard.contains(";id=" + echo.serverId + ";"));

        // A long press on Tomasz's line opens its menu; its reply button makes the next line a reply.
        ChatRun.press(waitForRow(run, "from Gdansk"), 40, 20, 800);
        run.tapPicture("Reply");
        ChatRun.paste(run, "Greetings to Gdansk");
        ChatRun.send(run);
        heard = tomasz.await(":@Tomasz Greetings to Gdansk");
        assertTrue(heard.contains("reply-parent-msg-id=" + greeting.id + ";"));
        assertTrue(heard.contains("reply-parent-msg-body=HeyGuys\\sfrom\\sGdansk;"));

        // The reply's header opens the thread's sheet. Its first send asks to confirm, the confirmed
        // reply goes into the thread, and later ones go at once.
        ChatRun.press(waitForRow(run, "Greetings to Gdansk"), 40, 1, 0);
        run.type("", "Same thread here");
        TreeReader.imeAction(run.root(), "Same thread here");
        run.tap("Send");
        assertTrue(tomasz.await("Same thread here").contains("reply-thread-parent-msg-id=" + greeting.id + ";"));
        run.type("", "And one more");
        TreeReader.imeAction(run.root(), "And one more");
        assertTrue(tomasz.await("And one more").contains("reply-thread-parent-msg-id=" + greeting.id + ";"));
        // The sheet's title counts the thread's replies.
        run.waitFor("Reply thread (3)");
        tomasz.close();
    }
}

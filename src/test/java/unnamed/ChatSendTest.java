package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.waitForLine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed in, the chat's sends: the input's text, a reply and the thread sheet's reply, as another user hears them. */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void signedInTheInputsPasteAReplyAndAThreadReplyReachTheRoomAsSent() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        ChatController chat = ChatController.getInstance();
        run.until("the chat signed in", () -> "mira".equals(chat.getUsername())
                && ConnectedState.INSTANCE.equals(chat.connectionState.getValue()));
        ChatRoom room = ChatRun.open("nordlicht");
        ChatMessage greeting = waitForLine(run, room, "tomasz", "from Gdansk");
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");

        // The chat input: a pasted text's new lines become spaces; what it holds is sent.
        Context context = run.controller.get();
        EmoteEditText input = (EmoteEditText) new CallbackDispatcher((EmoteLookup) word -> (Emote) room.messageBuilder.emotes.get(word),
                new WeakEditInserter(), new MutableValue(""), new MutableValue(Boolean.FALSE), (byte) 0).invoke(context);
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "Northern\nlights LUL"));
        input.onTextContextMenuItem(android.R.id.paste);
        assertEquals("Northern lights LUL", input.getText().toString());
        assertNull(chat.sendMessage(input.getText().toString(), "nordlicht", null));
        String heard = tomasz.await("PRIVMSG #nordlicht :Northern lights LUL");
        assertTrue(heard.contains("display-name=Mira;") && heard.contains("emotes=425618:16-18;"));
        // The local echo is bound to the server's id of the line.
        ChatMessage echo = ChatRun.lines(room, "mira", "Northern lights").get(0);
        run.until("the echo bound", () -> echo.serverId != null);
        assertTrue(heard.contains(";id=" + echo.serverId + ";"));

        ReplyInfo reply = ChatRoom.Companion.buildReplyInfo(greeting);
        assertNull(chat.sendMessage("Greetings to Gdansk", "nordlicht", reply));
        heard = tomasz.await(":@Tomasz Greetings to Gdansk");
        assertTrue(heard.contains("reply-parent-msg-id=" + greeting.id + ";"));
        assertTrue(heard.contains("reply-parent-msg-body=HeyGuys\\sfrom\\sGdansk;"));

        // The thread sheet's send: the first asks to confirm, the confirmed reply goes into the
        // thread and later ones go at once.
        MutableValue confirm = new MutableValue(Boolean.FALSE);
        MutableValue text = new MutableValue("Same thread here");
        TaskRunner send = new TaskRunner(reply, chat, room, confirm, text, (byte) 8);
        send.invoke(new ActionScope() { });
        assertEquals(Boolean.TRUE, confirm.getValue());
        new ReplySubmitAction(reply, chat, room, text).a();
        assertEquals("", text.getValue());
        assertTrue(tomasz.await("Same thread here").contains("reply-thread-parent-msg-id=" + greeting.id + ";"));
        text.setValue("And one more");
        confirm.setValue(Boolean.FALSE);
        send.invoke(new ActionScope() { });
        assertEquals(Boolean.FALSE, confirm.getValue());
        assertTrue(tomasz.await("And one more").contains("reply-thread-parent-msg-id=" + greeting.id + ";"));
        tomasz.close();
    }
}

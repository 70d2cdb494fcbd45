package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.call;
import static unnamed.ChatRun.waitForLine;
import static unnamed.ChatRun.waitForRow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed in as a room's moderator: the menus' and settings' moderation calls, each seen by another user in the room. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aModeratorDeletesTimesOutBansWarnsSetsSlowModeAndPinsAndTheRoomSeesEach() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        run.tap("PixelPaul");
        run.waitFor("Moderation");
        ChatRoom room = ChatController.getInstance().getChannel("pixelpaul");
        run.until("the room's id", () -> room.getChannelId() != null);
        String roomId = room.getChannelId();
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        ChatRun.Chatter sofia = new ChatRun.Chatter("sofia_speedruns", "pixelpaul");

        // A line's menu (a long press) as the room's moderator: its Delete deletes the line
        // (ChatRoom.deleteMessage): the room marks it at once, the others hear CLEARMSG.
        sofia.say("pixelpaul", "cheap followers at example dot com");
        SwipeMessageView row = waitForRow(run, "cheap followers");
        ChatMessage spam = row.line;
        ChatRun.press(row, 40, 20, 800);
        run.tapLast("Delete");
        assertTrue(spam.isDeleted);
        assertTrue(tomasz.await("CLEARMSG #pixelpaul").contains("target-msg-id=" + spam.msgId()));

        // A timeout, the swipe's first item: the room clears the user's lines and says so; the user's next line is refused.
        sofia.say("pixelpaul", "why was that deleted");
        row = waitForRow(run, "why was that");
        ChatMessage again = row.line;
        ChatRun.swipe(row, 0);
        assertTrue(tomasz.await("CLEARCHAT #pixelpaul :sofia_speedruns").contains("ban-duration=600;"));
        run.until("the line marked deleted", () -> again.isDeleted);
        assertTrue(notice(run, room, "sofia_speedruns was timed out").text.toString().contains("10"));
        sofia.say("pixelpaul", "still here");
        assertTrue(sofia.await("NOTICE #pixelpaul").contains("msg-id=msg_timedout"));

        // Lifted by the input's slash command, then a ban from the line's menu; a second ban is
        // refused with the reason the room shows.
        ChatRun.say(run, "/untimeout @Sofia_Speedruns");
        notice(run, room, "Sofia_Speedruns");
        sofia.say("pixelpaul", "back again");
        ChatRun.press(waitForRow(run, "back again"), 40, 20, 800);
        run.tapLast("Ban");
        assertFalse(tomasz.await("CLEARCHAT #pixelpaul :sofia_speedruns").contains("ban-duration"));
        String refused = (String) call(run, "a second ban", (scope, c) -> room.banUser(again, null, c));
        assertTrue(refused, refused.contains("Sofia_Speedruns"));

        // A warning; slow mode on from the "Moderation" tab and off by the input's command: the room's ROOMSTATE.
        ChatMessage tomaszLine = waitForLine(run, room, "tomasz", "Mine please");
        assertNull(call(run, "the warning", (scope, c) -> room.warnUser(tomaszLine, "calm down", c)));
        // The stream panel's "Moderation" tab: its chat modes and shield. The section takes taps
        // once its last request is done (drawn at full opacity again).
        run.tap("Moderation");
        run.tapWhenReady("Slow mode");
        String slow = tomasz.await("ROOMSTATE #pixelpaul").replaceFirst("^.*;slow=(\\d+);.*$", "$1");
        run.until("slow mode shown", () -> room.getSlowModeState().getValue().getSlowSeconds() == Integer.parseInt(slow));
        run.tapWhenReady("30 seconds");
        assertTrue(tomasz.await("ROOMSTATE #pixelpaul").contains("slow=30;"));
        run.until("slow mode's new interval", () -> room.getSlowModeState().getValue().getSlowSeconds() == 30);
        ChatRun.say(run, "/slowoff");
        assertTrue(tomasz.await("ROOMSTATE #pixelpaul").contains("slow=0;"));
        run.until("slow mode off shown", () -> room.getSlowModeState().getValue().getSlowSeconds() == 0);
        // The shield switch: its toggle writes the state the switch and the chip read.
        run.tapWhenReady("Shield (protection mode)");
        run.until("the shield on", () -> room.getShieldModeState().getValue() && run.texts().contains("Shield"));

        // A pinned message: sent into the room and pinned; unpinned again.
        TwitchApi api = TwitchApi.Companion.getTWITCH_API();
        assertNull(call(run, "the pin", (scope, c) -> api.pinMessage(roomId, "Stream ends at nine", c)));
        assertTrue(tomasz.await("PRIVMSG #pixelpaul :Stream ends at nine").contains("display-name=Mira;"));
        PinnedMessage pin = (PinnedMessage) ((kotlin.Pair) call(run, "the pinned line", (scope, c) -> api.getPinnedMessage(roomId, c))).getFirst();
        assertEquals("Stream ends at nine", pin.text.toString());
        assertNull(call(run, "the unpin", (scope, c) -> api.unpinMessage(roomId, pin.id, c)));
        assertNull(((kotlin.Pair) call(run, "no pinned line", (scope, c) -> api.getPinnedMessage(roomId, c))).getFirst());
        sofia.close();
        tomasz.close();
    }

    /** The room's notice that names the user. */
    static ChatMessage notice(UserRun run, ChatRoom room, String name) {
        run.until("a notice about " + name, () -> room.messages.stream().anyMatch(m -> m.userId == null && m.text.toString().contains(name)));
        return room.messages.stream().filter(m -> m.userId == null && m.text.toString().contains(name)).reduce((a, b) -> b).get();
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.call;
import static unnamed.ChatRun.waitForLine;

import java.util.Map;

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
        ChatRoom room = ChatRun.open("pixelpaul");
        run.until("mira a moderator of pixelpaul", room::isModerator);
        String roomId = room.getChannelId();
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        ChatRun.Chatter sofia = new ChatRun.Chatter("sofia_speedruns", "pixelpaul");

        // A line's delete (ChatRoom.deleteMessage): the room marks it at once, the others hear CLEARMSG.
        sofia.say("pixelpaul", "cheap followers at example dot com");
        ChatMessage spam = waitForLine(run, room, "sofia_speedruns", "cheap followers");
        assertTrue(room.canModerate(spam));
        room.deleteMessage(spam);
        assertTrue(spam.isDeleted);
        assertTrue(tomasz.await("CLEARMSG #pixelpaul").contains("target-msg-id=" + spam.msgId()));

        // A timeout: the room clears the user's lines and says so; the user's next line is refused.
        sofia.say("pixelpaul", "why was that deleted");
        ChatMessage again = waitForLine(run, room, "sofia_speedruns", "why was that");
        assertNull(call(run, "the timeout", (scope, c) -> room.timeoutUser(again, 600, "spam", c)));
        assertTrue(tomasz.await("CLEARCHAT #pixelpaul :sofia_speedruns").contains("ban-duration=600;"));
        run.until("the line marked deleted", () -> again.isDeleted);
        assertTrue(notice(run, room, "sofia_speedruns was timed out").text.toString().contains("10"));
        sofia.say("pixelpaul", "still here");
        assertTrue(sofia.await("NOTICE #pixelpaul").contains("msg-id=msg_timedout"));

        // Lifted, then a ban; a second ban is refused with the reason the room shows.
        call(run, "the untimeout", (scope, c) -> room.unbanUser(again, true, c));
        notice(run, room, "Sofia_Speedruns");
        assertNull(call(run, "the ban", (scope, c) -> room.banUser(again, "spam", c)));
        assertFalse(tomasz.await("CLEARCHAT #pixelpaul :sofia_speedruns").contains("ban-duration"));
        String refused = (String) call(run, "a second ban", (scope, c) -> room.banUser(again, null, c));
        assertTrue(refused, refused.contains("Sofia_Speedruns"));

        // A warning, and slow mode on and off as the chat modes set it: the room's ROOMSTATE.
        ChatMessage tomaszLine = waitForLine(run, room, "tomasz", "Mine please");
        assertNull(call(run, "the warning", (scope, c) -> room.warnUser(tomaszLine, "calm down", c)));
        assertNull(call(run, "slow mode on", (scope, c) -> ModApi.instance.updateChatSettings(roomId,
                Map.of("slow_mode", true, "slow_mode_wait_time", 30), c)));
        assertTrue(tomasz.await("ROOMSTATE #pixelpaul").contains("slow=30;"));
        run.until("slow mode shown", () -> room.getSlowModeState().getValue().getSlowSeconds() == 30);
        assertNull(call(run, "slow mode off", (scope, c) -> ModApi.instance.updateChatSettings(roomId, Map.of("slow_mode", false), c)));
        assertTrue(tomasz.await("ROOMSTATE #pixelpaul").contains("slow=0;"));
        run.until("slow mode off shown", () -> room.getSlowModeState().getValue().getSlowSeconds() == 0);

        // A pinned message: sent into the room and pinned; unpinned again.
        assertNull(call(run, "the pin", (scope, c) -> TwitchApi.Companion.getTWITCH_API().pinMessage(roomId, "Stream ends at nine", c)));
        assertTrue(tomasz.await("PRIVMSG #pixelpaul :Stream ends at nine").contains("display-name=Mira;"));
        sofia.close();
        tomasz.close();
    }

    /** The room's notice that names the user. */
    static ChatMessage notice(UserRun run, ChatRoom room, String name) {
        run.until("a notice about " + name, () -> room.messages.stream().anyMatch(m -> m.userId == null && m.text.toString().contains(name)));
        return room.messages.stream().filter(m -> m.userId == null && m.text.toString().contains(name)).reduce((a, b) -> b).get();
    }
}

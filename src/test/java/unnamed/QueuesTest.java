package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.call;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Joining a room as its moderator, again after an account switch: the EventSub socket, held messages allowed and denied, an unban request accepted. */
@RunWith(RobolectricTestRunner.class)
public class QueuesTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The held lines the screen shows. */
    private static List<String> shown(UserRun run) {
        List<String> lines = new java.util.ArrayList<>();
        for (String text : run.texts()) {
            if (text.startsWith("Grandmaster_Oleg: ")) {
                lines.add(text);
            }
        }
        return lines;
    }

    @Test
    public void aModeratorsRoomHoldsMessagesForDecisionAndTakesUnbanRequests() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        run.tap("PixelPaul");
        ChatRoom room = ChatController.getInstance().getChannel("pixelpaul");
        run.until("mira a moderator of the room", () -> room.isModerator() && room.getChannelId() != null);
        ModerationChannel queues = ModerationChannels.forChannel(room.getChannelId());
        EventSubManager events = EventSubManager.Companion.getInstance();
        run.until("the six subscriptions", () -> events.subscriptionIds.size() == 6);
        run.until("the pending unban request", () -> queues.getSuspiciousUsers().size() == 1);
        UnbanRequest request = queues.getSuspiciousUsers().get(0);
        assertEquals("kettlebellkate", request.c);
        // The moderation state's reload for the signed-in account ran: no background crash report.
        assertEquals(java.util.Collections.emptyList(), CrashReporter.listCrashFiles());

        // tomasz added from the profile, then mira taken again: her moderator chat lists the request
        // once more, and still no crash report.
        AccountManager accounts = AccountManager.Companion.getShared();
        run.controller.get().onBackPressed();
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/mira-profile_image-70x70.png");
        run.tap("Add account");
        run.waitFor("One more account");
        run.tapLast("Add account");
        run.until("the sign-in code", () -> accounts.getLoginState().getValue() instanceof LoginPrompt);
        UserRun.browse(((LoginPrompt) accounts.getLoginState().getValue()).getUrl() + "&login=tomasz");
        run.until("the sheet to close", () -> "41002".equals(accounts.getActiveLogin()) && !run.texts().contains("One more account"));
        run.controller.get().onBackPressed();
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/tomasz-profile_image-70x70.png");
        run.tap("mira");
        run.until("mira again", () -> "41001".equals(accounts.getActiveLogin()));
        run.controller.get().onBackPressed();
        run.tap("PixelPaul");
        run.until("the pending unban request again", () -> queues.getSuspiciousUsers().size() == 1);
        assertEquals(java.util.Collections.emptyList(), CrashReporter.listCrashFiles());

        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        ChatRun.Chatter oleg = new ChatRun.Chatter("grandmaster_oleg", "pixelpaul");
        oleg.say("pixelpaul", "first held line");
        assertTrue(oleg.await("NOTICE #pixelpaul").contains("msg-id=msg_rejected"));
        run.until("the held line", () -> queues.getHeldMessages().size() == 1);
        // The service moves the session to a new socket (session_reconnect): the old one goes, the queue still fills.
        Socket2 before = events.pendingRequest;
        service.EventSub.reconnect();
        run.until("the new socket", () -> events.pendingRequest != null && events.pendingRequest != before);
        UserRun.pass(31_000L);
        oleg.say("pixelpaul", "second held line");
        run.until("both held lines", () -> queues.getHeldMessages().size() == 2);
        List<AutomodHeldMessage> held = queues.getHeldMessages();
        assertEquals("first held line", held.get(0).text);

        // The chat's status chip counts them and opens the held messages' sheet: allowed, the line
        // reaches the room; denied, it never does; a decided one counts as done.
        run.tap("2");
        run.until("the held messages' sheet", () -> shown(run).size() == 2);
        assertTrue(run.texts().contains("Grandmaster_Oleg: first held line"));
        run.tap("Allow");
        assertTrue(tomasz.await("PRIVMSG #pixelpaul :first held line").contains("display-name=Grandmaster_Oleg;"));
        run.until("the allowed line gone from the sheet", () -> shown(run).equals(List.of("Grandmaster_Oleg: second held line")));
        run.tap("Deny");
        run.until("the sheet empty", () -> shown(run).isEmpty());
        assertTrue(queues.getHeldMessages().isEmpty());
        assertNull(call(run, "the deny again", (scope, c) -> queues.resolveHeldMessage(held.get(1), false, c)));

        // The unban request's card below them in the same sheet: accepted with a reply, it leaves
        // the list and the user may talk again.
        run.waitFor("\u00abSorry about the caps, it will not happen again.\u00bb");
        // Its Card link opens the user's card in the room, with the profile.
        run.tap("Card");
        run.until("the user's card", () -> run.texts().contains("kettlebellkate") && run.texts().stream().anyMatch(text -> text.startsWith("to account ")));
        run.type("", "Welcome back");
        run.tap("Accept");
        run.until("the request accepted", () -> queues.getSuspiciousUsers().isEmpty() && !run.texts().contains("KettlebellKate"));
        ChatRun.Chatter kate = new ChatRun.Chatter("kettlebellkate", "pixelpaul");
        kate.say("pixelpaul", "thank you");
        tomasz.await("PRIVMSG #pixelpaul :thank you");
        assertTrue(tomasz.heard.stream().noneMatch(line -> line.contains("second held line")));
        kate.close();
        oleg.close();
        tomasz.close();
    }
}

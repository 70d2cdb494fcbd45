package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A moderator's shared bans: a user's bans across channels once the app server verified the account, and a ban in two moderated channels. */
@RunWith(RobolectricTestRunner.class)
public class SharedBansTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void aVerifiedModeratorSeesAUsersSharedBansAndBansThemInTwoChannels() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        SharedBanManager bans = SharedBanManager.getDefaultHolder();
        // Before the app server verified the account, the card says to sign in.
        bans.markBanSeen("51005");
        assertTrue(bans.getBanMap().get("51005") instanceof ErrorWithReason);

        ChatRun.confirmApp(run, "mira");
        run.until("shared bans ready", () -> bans.ready);
        ChatRoom room = ChatRun.openModerated(run, "quietharbor");
        bans.watchRoom(room.getChannelId(), "quietharbor");
        // In a room with an unban request, the queue (the status chip's sheet) marks the user's
        // shared bans on the request; its link opens the channels that ban the user.
        run.tap("PixelPaul");
        run.tap("0");
        run.waitFor("KettlebellKate \u26d4");
        assertEquals(2, bans.lookupCache.get("51005").count);
        run.tap("Shared bans");
        run.waitFor("Shared bans \u00b7 KettlebellKate");
        // Its summary counts the channels once.
        run.waitFor(Strings.format("\u0437\u0430\u0431\u0430\u043d\u0435\u043d \u043d\u0430 ") + "2 channels");
        assertEquals(2, ((OkResult) bans.getBanMap().get("51005")).items.size());

        // The card's ban button opens the mass-ban sheet: the moderated channels not banning the
        // user, each chosen; the own channel left out, the user is banned in the other two.
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "sofia_speedruns");
        run.tap("Ban");
        run.waitFor("Ban KettlebellKate?");
        run.tap("mira");
        run.tap("Ban for 2 channels");
        assertTrue(tomasz.await("CLEARCHAT #sofia_speedruns :kettlebellkate").contains("target-user-id=51005"));
        run.until("the new bans counted", () -> bans.lookupCache.get("51005").count == 4);
        tomasz.close();
    }
}

package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plus off, as every run starts: no call turned it on, so mira, signed in by the same taps as in
 * PlusTest and CosmeticsTest, finds "Get PLUS" refused, no plus, no mirror pass and no plus paint.
 * A class of its own: the app's confirmation is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusOffTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void withoutTheCallMiraHasNoPlusNoMirrorAndNoPaint() throws Exception {
        UserRun run = PlusTest.signedIn("mira", "Nordlicht");
        SubscriptionBadgeManager badges = SubscriptionBadgeManager.lazyInstance.getValue();
        run.until("the hello heard", () -> badges.signedIn && badges.getSelfSubscription() != null);
        run.tap("Get PLUS");
        run.waitFor("Could not reach Google Play.");
        assertFalse(badges.isEnabled());
        assertFalse(badges.getSelfSubscription().getActive());
        assertNull(badges.getRoster().get("mira"));
        assertFalse(((MirrorController) MirrorController.instance.getValue()).canMirror());

        // Her line: no plus badge, her name in its plain colour.
        run.controller.get().onBackPressed();
        run.tap("Nordlicht");
        ChatRun.paste(run, "green ribbons over Senja");
        ChatRun.send(run);
        SwipeMessageView row = ChatRun.waitForRow(run, "green ribbons over Senja");

        // Asked to reconnect, the room's 7TV socket comes back on 7TV's own host, not through the mirror.
        java.util.List<service.SevenTv.Events> before = new java.util.ArrayList<>(service.SevenTv.sockets);
        for (service.SevenTv.Events socket : before) {
            socket.send(7, "{}");
        }
        run.until("the room's 7TV events again", () -> service.SevenTv.sockets.stream().anyMatch(socket -> !before.contains(socket)
                && socket.subscriptions.toString().contains("01GQ3M7A18000C9W5HBFZ0RJ2K")));
        assertTrue(service.SevenTv.sockets.stream().noneMatch(socket -> socket.host.startsWith("relay-")));
        assertFalse(ChatRun.images(row).contains("asset://Badges/subscriber_plus_128.png"));
        android.text.Spanned line = ChatRun.drawn(row);
        assertTrue(line.getSpans(0, line.length(), UserSpan.class).length > 0);
        assertNull(CosmeticsTest.nameDrawnWith(line));
    }
}

/*
 * Opens Nordlicht's chat, served by the local services, and checks how its rows are drawn. It
 * checks the name span's colour, the badge and emote image URLs collected from a row, and the send
 * time kept from history. A second chat connection then says a live line, which must carry Twitch,
 * BetterTTV and 7TV emotes together with the moderator badge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.drawn;
import static unnamed.ChatRun.images;
import static unnamed.ChatRun.waitForRow;

import android.text.Spanned;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A channel's chat opened from the main list: its history, then a line another user says. */
@RunWith(RobolectricTestRunner.class)
public class ChatReadTest {
    /**
     * Twitch emote image URLs start with this prefix, followed by the emote id and
     * "default/dark/3.0".
     */
    private static final String EMOTES = "https://static-cdn.jtvnw.net/emoticons/v2/";
    private static final String MODERATOR = "https://static-cdn.jtvnw.net/badges/v1/moderator-1/3";

    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void openedChatShowsItsHistoryAndANewLineWithNameColourBadgeAndEmotes() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Nordlicht");
        // The row is matched on the name prefix alone, and the message's tail is checked on the
        // drawn text just after.
        SwipeMessageView greeting = waitForRow(run, "Tomasz: ");
        Spanned text = drawn(greeting);
        assertTrue(text.toString().endsWith(" from Gdansk"));
        // The name's colour is read from the first UserSpan in the drawn text. It is compared as a
        // full int, alpha byte included.
        assertEquals(0xFF2E8B57, text.getSpans(0, text.length(), UserSpan.class)[0].color);
        assertTrue(images(greeting).contains(MODERATOR));
        assertTrue(images(greeting).contains("https://static-cdn.jtvnw.net/badges/v1/subscriber-3-51001/3"));
        assertTrue(images(greeting).contains(EMOTES + "30259/default/dark/3.0"));
        // The line keeps the time it was sent, twenty minutes ago.
        assertTrue(Math.abs(System.currentTimeMillis() - 1_200_000L - greeting.line.timestamp) < 60_000L);
        // The other providers' emotes: the channel's on 7TV, BetterTTV's global one.
        assertTrue(images(waitForRow(run, "That sky")).contains("https://cdn.7tv.app/emote/01F6NACCD80006SZ7ZW5FMWKWK/3x.webp"));
        assertTrue(images(waitForRow(run, "Best drive")).contains("https://cdn.betterttv.net/emote/566c9fde65dbbdab32ec053e/3x.webp"));

        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        // Three emote words in one live line; the checks below expect images from three different
        // providers, so every provider's set is applied to incoming messages, not only to history.
        tomasz.say("nordlicht", "Kappa truckHonk EZ what a road");
        SwipeMessageView said = waitForRow(run, "what a road");
        assertTrue(drawn(said).toString().contains("Tomasz: "));
        List<String> images = images(said);
        assertTrue(images.contains(MODERATOR));
        assertTrue(images.contains(EMOTES + "25/default/dark/3.0"));
        assertTrue(images.contains("https://cdn.betterttv.net/emote/5f1b0186cf6d2144653d2970/3x.webp"));
        assertTrue(images.contains("https://cdn.7tv.app/emote/01F6MA6Ta000052W5N8RWC2H6M/3x.webp"));
        // Closes the second chat connection opened for this test.
        tomasz.close();
    }
}

/*
 * Drives the app under Robolectric against local services started once for the class, through a
 * UserRun that taps by visible text and waits for texts to appear. The first test checks the
 * picker's section order, and that a long-pressed emote and a picked one reappear under Favourites
 * and Recent. The second checks that a known 7TV set's images are fetched only once prefetch is
 * turned on. The third opens an emote's card from a chat line and puts its name into the input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signed in and in a chat, the emote picker as the chat input opens it: a pick goes into the input, a long press keeps a favourite. */
@RunWith(RobolectricTestRunner.class)
public class EmotePickerTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void thePickerOfTheChatInputPutsAPickIntoItAndKeepsALongPressedFavouriteWhenReopened() throws Exception {
        UserRun run = UserRun.start();
        ChatRun.signIn(run);
        run.tap("Nordlicht");
        run.tap("smile");
        run.waitFor("nordlicht · this channel");
        List<String> texts = run.texts();
        // Section headers must appear in this order among the screen's texts: the channel's 7TV
        // set, then the channel's own emotes, then 7TV global.
        assertTrue(texts.indexOf("7TV · channel nordlicht") < texts.indexOf("nordlicht · this channel"));
        assertTrue(texts.indexOf("nordlicht · this channel") < texts.indexOf("7TV · global"));
        assertTrue(texts.contains("nordliAurora") && texts.contains("BetterTTV · global"));

        // The long press marks catJAM as a favourite and leaves the picker open. The tap that
        // follows puts the name and a trailing space into the input and closes the picker, as the
        // missing global header shows.
        assertTrue(TreeReader.longClick(run.root(), "catJAM"));
        run.tap("northernLights");
        assertEquals("northernLights ", ChatRun.input(run).getText().toString());
        assertFalse(run.texts().contains("7TV · global"));

        run.tap("smile");
        run.waitFor("Favourites");
        List<String> reopened = run.texts();
        // On reopening, the text just above each emote is the section header it was filed under.
        assertEquals("Favourites", reopened.get(reopened.indexOf("catJAM") - 1));
        assertEquals("Recent", reopened.get(reopened.indexOf("northernLights") - 1));
    }

    @Test
    public void withEmotesLoadedInAdvanceAJoinFetchesTheKnownSevenTvSetsImages() throws Exception {
        String aurora = "https://cdn.7tv.app/emote/01GQ3N2K5R000A4Q8XW1S4D9EC/3x.webp";
        UserRun run = UserRun.start();
        ChatRoom nordlicht = ChatRun.open("nordlicht");
        run.until("nordlicht's 7TV set", () -> nordlicht.getChannelId() != null
                && EmoteCache.INSTANCE.getEmoteSetInfos().containsKey(nordlicht.getChannelId()));
        // With prefetch still off, a second later the set's image is not in the cache.
        UserRun.pass(1000);
        assertNull(ImageCache.imageCache.get(aurora));

        // With prefetch on, joining another room fetches the images of the set already known, and
        // that room records that it prefetched.
        SettingsStore.putBoolean("emotePrefetch", true);
        ChatRoom pixelpaul = ChatRun.open("pixelpaul");
        run.until("the set's images in the image cache", () -> ImageCache.imageCache.get(aurora) != null);
        assertTrue(pixelpaul.emotesPrefetched);
    }

    @Test
    public void aLinesSevenTvEmoteTappedOpensItsCardAs7tvNamesItAndItsButtonPutsItIntoTheInput() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Nordlicht");
        ChatRun.tapEmote(ChatRun.waitForRow(run, "aurora is out"), "northernLights");
        // The card opens; 7TV knows the channel's northernLights by its own name.
        run.waitFor("AuroraSky");
        assertTrue(run.texts().contains("7TV · channel emote"));

        // The card's button puts the 7TV name, not the name used on the line, into the input and
        // closes the card.
        run.tap(Strings.get("\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0432 \u0447\u0430\u0442"));
        assertEquals("AuroraSky ", ChatRun.input(run).getText().toString());
        assertFalse(run.texts().contains("AuroraSky"));
    }
}

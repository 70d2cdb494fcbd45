package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's screens joined to its start: each reached by taps from the main screen, and left again. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void channelTapOnTheMainListOpensItsChatScreen() {
        UserRun run = UserRun.start();
        run.tap("Nordlicht");
        // The stream panel's header names the chat; its preview and the stream's card follow.
        run.waitFor("nordlicht");
        run.waitFor("Polar night drive, chill chat");
        List<String> texts = run.texts();
        assertTrue(texts.contains("Watch"));
        assertFalse(texts.contains("Popular \u00b7 5"));
        assertTrue(ChatController.getInstance().channels.containsKey("nordlicht"));
    }

    @Test
    public void everyScreenOpensByTapsAndGoesBackToTheMainScreen() {
        UserRun run = UserRun.start();
        run.tap("Chats");
        run.waitFor("Add a channel with the \u201c+\u201d button \u2014 its chat will be here even when it is not live.");
        back(run);

        // A chat, its channel with the player under the header, and back through both.
        run.tap("Sofia_Speedruns");
        run.tap("Watch");
        run.waitFor("STREAM");
        // The player plays the channel, its bar under the video.
        run.waitFor("sofia_speedruns");
        run.until("the player's bar", () -> TreeReader.dump(run.root()).contains("picture=fullscreen"));
        run.tapPicture("chevronLeft");
        run.waitFor("EVENTS");
        run.tapPicture("close");
        run.waitFor("Popular \u00b7 5");

        // The browse: a search, its category, the category's streams, and the languages.
        run.type("", "chess");
        run.waitFor("Categories");
        run.tap("Chess");
        run.waitFor("8.1K viewers");
        // The search panel's back chevron leaves the category.
        run.tap("chevronLeft");
        run.tap("Any language");
        run.waitFor("Deutsch");
        // Under English the category lists no Russian stream, until any language is asked for again.
        run.tap("English");
        run.type("", "chess");
        run.tap("Chess");
        run.waitFor("No one in this language is live right now.");
        assertFalse(run.texts().contains("Blitz arena with viewers"));
        run.tap("Show in any language");
        run.waitFor("Blitz arena with viewers");
        run.tap("chevronLeft");

        // The profile: the settings sections beside the account's, whose row opens the sign-in sheet.
        run.tapPicture("asset://Images/c7logo.png");
        for (String section : new String[] {"Player", "Chat size", "Message times", "Add chats automatically",
                "Open Twitch links in the app",
                "No one. Long-press a stream on the home screen \u2192 \u201cHide\u201d."}) {
            run.waitFor(section);
        }
        run.tap("Add account");
        run.waitFor("Sign-in");
        // Back closes the sheet first, then the profile.
        run.controller.get().onBackPressed();
        run.until("the sheet to close", () -> !run.texts().contains("Sign-in"));
        back(run);
        assertFalse(run.texts().contains("Player"));
    }

    /** The back key, and the main screen again. */
    static void back(UserRun run) {
        run.controller.get().onBackPressed();
        run.waitFor("Popular \u00b7 5");
    }
}

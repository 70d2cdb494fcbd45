/*
 * Drives the app from its start to check that three chat settings take effect. The Display names
 * toggle changes how another chatter's line is drawn. Words added in the settings highlight other
 * users' lines that hold them. The chat size survives a restart and makes rows taller. Each test
 * opens the settings through settings, comes back with back, opens the PixelPaul chat and inspects
 * the rows that ChatRun.waitForRow finds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.drawn;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat settings reach what they set: display names, own words, the chat size; by taps from the start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /**
     * Presses back and then only passes 100, awaiting no text, so each caller must wait for the
     * screen it expects next.
     */
    private static void back(UserRun run) {
        run.controller.get().onBackPressed();
        UserRun.pass(100);
    }

    /**
     * The profile picture on the main screen opens the settings, and tapPicture finds it by its
     * asset path.
     */
    private static void settings(UserRun run) {
        run.tapPicture("asset://Images/c7logo.png");
    }

    @Test
    public void displayNamesShowALocalizedNameAfterTheLogin() throws Exception {
        UserRun run = UserRun.start();
        settings(run);
        run.tap("Display names");
        back(run);
        run.tap("PixelPaul");
        // Waiting for an existing row first makes sure the chat is drawn before the new line
        // arrives.
        ChatRun.waitForRow(run, "Mine please");
        ChatRun.Chatter sakura = new ChatRun.Chatter("sakura_neko", "pixelpaul");
        sakura.say("pixelpaul", "konbanwa");
        // With the toggle on, the row must end with the login, then the second name between the
        // Unicode first-strong isolate and pop-directional-isolate marks, then the message.
        assertTrue(drawn(ChatRun.waitForRow(run, "konbanwa")).toString().endsWith("sakura_neko(\u2068\u3055\u304f\u3089\u732b\u2069): konbanwa"));
        sakura.close();
    }

    @Test
    public void ownWordsAddedHighlightAnotherUsersLine() throws Exception {
        UserRun run = UserRun.start();
        settings(run);
        run.type("", "Gdansk");
        run.tapPicture("plus");
        // The second by the keyboard's done key; an empty one is refused with its reason.
        run.type("", "aurora");
        // imeAction must report the field's keyboard action as handled, which adds the word
        // without the plus.
        assertTrue(TreeReader.imeAction(run.root(), "aurora"));
        UserRun.pass(100);
        // The field is empty again, so this tap is the one that gets refused.
        run.tapPicture("plus");
        String refused = Strings.of("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u043b\u043e\u0432\u043e");
        run.waitFor(refused);
        List<String> texts = run.texts();
        // If the refusal sits at index i, subList(i + 1, i + 3) must be exactly the two words in
        // the order they were added.
        assertEquals(Arrays.asList("Gdansk", "aurora"), texts.subList(texts.indexOf(refused) + 1, texts.indexOf(refused) + 3));
        back(run);
        run.tap("PixelPaul");
        // Another user's line holding a word is highlighted; one without is not.
        assertEquals(null, SwipeMessageView.lineBackgroundColor(ChatRun.waitForRow(run, "Mine please").line));
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "pixelpaul");
        tomasz.say("pixelpaul", "greetings from gdansk");
        // The word was stored as Gdansk and the line says gdansk, so the match ignores case here;
        // the row's background must be exactly this colour value.
        assertEquals(Integer.valueOf(0x64C466FF), SwipeMessageView.lineBackgroundColor(ChatRun.waitForRow(run, "greetings from gdansk").line));
        tomasz.close();
    }

    @Test
    public void chatSizeIsKeptAndTheChatDrawnAtIt() {
        UserRun run = UserRun.start();
        run.tap("PixelPaul");
        // The row's height at the size in use before any change, read from its laid-out text
        // block.
        int normal = ChatRun.waitForRow(run, "Mine please").label.block.layout.getHeight();
        back(run);
        settings(run);
        run.tap("plus");
        run.tap("plus");
        run.waitFor("125 %");
        // restart hands back a new UserRun, so the 125 % seen there comes from the stored setting
        // and not from the old screen.
        UserRun restarted = run.restart();
        restarted.waitFor("125 %");
        back(restarted);
        restarted.tap("PixelPaul");
        // Kept over the restart, and the line is drawn taller at it.
        assertTrue(ChatRun.waitForRow(restarted, "Mine please").label.block.layout.getHeight() > normal);
    }
}

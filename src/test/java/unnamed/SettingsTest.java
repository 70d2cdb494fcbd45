package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.ChatRun.drawn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat settings reach what they set: display names; by taps from the start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    private static void back(UserRun run) {
        run.controller.get().onBackPressed();
        UserRun.pass(100);
    }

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
        ChatRun.waitForRow(run, "Mine please");
        ChatRun.Chatter sakura = new ChatRun.Chatter("sakura_neko", "pixelpaul");
        sakura.say("pixelpaul", "konbanwa");
        assertTrue(drawn(ChatRun.waitForRow(run, "konbanwa")).toString().endsWith("sakura_neko(\u2068\u3055\u304f\u3089\u732b\u2069): konbanwa"));
        sakura.close();
    }
}

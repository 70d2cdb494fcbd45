package unnamed;

import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The default translation MainActivity's start loads: the app's own texts show in English. */
@RunWith(RobolectricTestRunner.class)
public class EnglishTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void mainScreenChatSettingsAndProfileShowNoRussian() throws Exception {
        UserRun run = UserRun.start();
        run.waitFor("Popular \u00b7 5");
        english(run);
        ChatRun.signIn(run);
        run.waitFor("Live \u00b7 3");
        english(run);
        run.tap("Nordlicht");
        ChatRun.waitForRow(run, "the aurora is out tonight");
        english(run);
        run.controller.get().onBackPressed();
        // The profile holds the settings' sections above the account's.
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/mira-profile_image-70x70.png");
        run.waitFor("Open Twitch links in the app");
        run.waitFor("Sign out");
        english(run);
    }

    /** Fails on a Cyrillic word of the screen or of a chat line drawn that the replacement's data (users' lines, titles) does not give. */
    private static void english(UserRun run) throws Exception {
        String data = new String(EnglishTest.class.getResourceAsStream("/service/data.json").readAllBytes(), StandardCharsets.UTF_8);
        List<String> shown = new ArrayList<>(run.texts());
        for (SwipeMessageView row : ChatRun.rows(run)) {
            shown.add(ChatRun.drawn(row).toString());
        }
        for (String text : shown) {
            for (Matcher word = Pattern.compile("\\p{IsCyrillic}+").matcher(text); word.find(); ) {
                assertTrue("not in English: " + text, data.contains(word.group()));
            }
        }
    }
}

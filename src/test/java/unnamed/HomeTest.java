package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen against the local services: popular streams, search, device-code sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    @Test
    public void popularListComesFromTheServicesInViewerOrder() {
        UserRun run = UserRun.start();
        run.waitFor("Popular \u00b7 5");
        run.waitFor("KettlebellKate");
        // Each stream's thumbnail shows its viewers before its name.
        List<String> texts = run.texts();
        String[] order = {"Popular \u00b7 5", "8.1K", "Grandmaster_Oleg", "5.4K", "Nordlicht", "Euro Truck Simulator 2", "3.3K",
                "Sofia_Speedruns", "940", "PixelPaul", "410", "KettlebellKate"};
        for (int i = 1; i < order.length; i++) {
            assertTrue(order[i - 1] + " before " + order[i], texts.indexOf(order[i - 1]) < texts.indexOf(order[i]));
        }
    }

    @Test
    public void typedNameFindsItsChannel() {
        UserRun run = UserRun.start();
        run.waitFor("Popular \u00b7 5");
        run.type("", "pixel");
        run.waitFor("940 \u00b7 Art");
        List<String> texts = run.texts();
        assertTrue(texts.indexOf("Channels") < texts.indexOf("PixelPaul"));
        assertTrue(!texts.contains("Nordlicht"));
    }

    @Test
    public void deviceCodeSignInShowsTheAccountAndItsLiveFollows() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Sign in");
        // The sign-in dialog's own button starts it.
        run.tapLast("Sign in");
        run.until("the sign-in code", () -> AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginPrompt);
        LoginPrompt prompt = (LoginPrompt) AccountManager.Companion.getShared().getLoginState().getValue();
        run.waitFor(prompt.getCode());
        // The user's browser opens the page the dialog shows.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(prompt.getUrl()).build()).execute()) {
            assertEquals(200, page.code());
        }
        run.waitFor("Live \u00b7 3");
        List<String> texts = run.texts();
        assertTrue(texts.indexOf("Live \u00b7 3") < texts.indexOf("Nordlicht"));
        assertTrue(texts.indexOf("Sofia_Speedruns") < texts.indexOf("PixelPaul"));
        // A followed channel that is offline is not among them, nor the top ones nobody follows.
        assertTrue(!texts.contains("QuietHarbor"));
        assertTrue(!texts.contains("Grandmaster_Oleg"));
        assertTrue(!texts.contains("Sign in"));
        // The avatar is the account's picture; the profile's account pane shows the account.
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/mira-profile_image-70x70.png");
        run.waitFor("Sign out");
        assertTrue(run.texts().contains("mira"));
    }
}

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
        run.waitFor("Grandmaster_Oleg \u2014 Chess \u2014 8120");
        List<String> texts = run.texts();
        int popular = texts.indexOf("Popular");
        assertEquals("Grandmaster_Oleg \u2014 Chess \u2014 8120", texts.get(popular + 1));
        assertEquals("Nordlicht \u2014 Euro Truck Simulator 2 \u2014 5400", texts.get(popular + 3));
        assertTrue(texts.indexOf("KettlebellKate \u2014 Fitness & Health \u2014 410") > texts.indexOf("PixelPaul \u2014 Art \u2014 940"));
    }

    @Test
    public void typedNameFindsItsChannel() {
        UserRun run = UserRun.start();
        run.waitFor("Popular");
        run.type("", "pixel");
        run.waitFor("PixelPaul \u2014 940");
        List<String> texts = run.texts();
        assertTrue(texts.indexOf("Channels") < texts.indexOf("PixelPaul \u2014 940"));
        assertTrue(!texts.contains("Nordlicht \u2014 5400"));
    }

    @Test
    public void deviceCodeSignInShowsTheAccountAndItsLiveFollows() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Sign in");
        run.until("the sign-in code", () -> AccountManager.Companion.getShared().getLoginState().getValue() instanceof LoginPrompt);
        LoginPrompt prompt = (LoginPrompt) AccountManager.Companion.getShared().getLoginState().getValue();
        run.waitFor(prompt.getCode());
        // The user's browser opens the page the overlay shows.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(prompt.getUrl()).build()).execute()) {
            assertEquals(200, page.code());
        }
        run.waitFor("mira");
        run.waitFor("Live");
        List<String> texts = run.texts();
        assertTrue(texts.indexOf("Live") < texts.indexOf("Nordlicht \u2014 Euro Truck Simulator 2 \u2014 5400"));
        assertTrue(texts.indexOf("Sofia_Speedruns \u2014 Celeste \u2014 3275") < texts.indexOf("Popular"));
        // A followed channel that is offline is not among them.
        assertTrue(!texts.contains("QuietHarbor"));
        assertTrue(!texts.contains("Sign in"));
    }
}

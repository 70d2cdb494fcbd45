package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import com.jalnonex.plus.App;
import com.jalnonex.plus.MainActivity;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Links handed to the app, a channel's page from the services, the settings' keys and readers. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void linksHandedToTheAppOpenTheChatTheChannelPageAClipOrNothing() {
        // The system hands the service's links to MainActivity, and only those.
        assertEquals("com.jalnonex.plus.MainActivity", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"), 0).activityInfo.name);
        assertNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view("https://example.test/quietharbor"), 0));

        Registry registry = DrawableUtils.getDefaultRegistry();
        Robolectric.buildActivity(MainActivity.class, view("https://www.twitch.tv/QuietHarbor")).setup();
        assertEquals("quietharbor", registry.getChatId());

        UserRun run = UserRun.start();
        run.controller.newIntent(view("https://twitch.tv/nordlicht/about"));
        assertEquals("nordlicht", registry.getChatId());
        assertEquals(Registry.CHANNEL_PAGE, registry.currentPage.getValue());
        run.controller.newIntent(view("https://www.twitch.tv/popout/PixelPaul/chat"));
        assertEquals("pixelpaul", registry.getChatId());
        run.controller.newIntent(view("https://www.twitch.tv/moderator/sofia_speedruns"));
        assertEquals("sofia_speedruns", registry.getChatId());
        run.controller.newIntent(view("https://clips.twitch.tv/AuroraOverTheFjordNordlicht"));
        assertEquals("AuroraOverTheFjordNordlicht", ((DirectSource) registry.media.getValue()).slug);

        // A reserved path opens nothing here; the site's page goes to a browser, not back to the app.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        run.controller.newIntent(view("https://www.twitch.tv/directory"));
        run.controller.newIntent(view("https://example.test/videos"));
        assertEquals("sofia_speedruns", registry.getChatId());
        Intent page = app.getNextStartedActivity();
        assertEquals("https://www.twitch.tv/directory", page.getDataString());
        assertTrue(page.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));
        assertNull(app.getNextStartedActivity());
    }
}

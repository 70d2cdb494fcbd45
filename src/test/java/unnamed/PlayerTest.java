/*
 * Robolectric tests that drive the app through UserRun taps against the real settings and
 * presenter. The two UI tests swap SettingsStore choices, then read the presenter's player state.
 * The last test works on SampleBuffer directly, with no screen at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.TextureView;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

// The player's live-latency bookkeeping (the monitor's sample windows), without network; the
// settings' player options by taps from the start.
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** On a screen that takes 1080p, the data saver on and the phone on mobile data: "Auto" plays 720p at most. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void withTheDataSaverOnMobileDataAutoPlaysNoVariantAbove720p() {
        UserRun run = UserRun.start();
        // The app's registered network callbacks are told the active network is now cellular, so
        // the data saver applies before it is switched on.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities mobile = ShadowNetworkCapabilities.newInstance();
        shadowOf(mobile).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), mobile);
        }
        // The logo picture opens the settings, where the data-saver switch is tapped.
        run.tapPicture("asset://Images/c7logo.png");
        run.tap("Save data on mobile networks");
        assertTrue(SettingsStore.getBoolean("dataSaver"));
        ScreensTest.back(run);
        // Taken before Watch so the wait below can poll its player.
        StreamPresenter presenter = Clamp.getPresenter();
        run.tap("Nordlicht");
        run.tap("Watch");
        run.until("the stream to play", () -> presenter.player.player.isPlaying());
        // The stream must offer some variant above 720p, or the cap checked next would hold with
        // no cap at all.
        assertTrue(presenter.qualities.stream().anyMatch(v -> v.getHeight() != null && v.getHeight() > 720));
        // Auto's chosen track stays within 720 even so.
        assertTrue(presenter.player.currentTrack.getHeight() <= 720);
        presenter.close();
    }

    /** "Twitch" chosen in the settings: the next stream opens in the web player; the player's controls switch back. */
    @Test
    public void twitchChosenInTheSettingsOpensTheNextStreamInTheWebPlayerAndTheControlsSwitchBack() {
        UserRun run = UserRun.start();
        // Taken first so the web player and app player can be checked from the same presenter.
        StreamPresenter presenter = Clamp.getPresenter();
        run.tapPicture("asset://Images/c7logo.png");
        run.tap("Twitch");
        ScreensTest.back(run);
        run.tap("Nordlicht");
        run.tap("Watch");
        run.hosted(StreamView.class);
        WebView page = presenter.webPlayer.getWebView();
        // The channel name is the lowercased room tapped ("Nordlicht" → "nordlicht").
        assertEquals("https://player.twitch.tv/?channel=nordlicht&parent=twitch.tv", shadowOf(page).getLastLoadedUrl());
        // The page's state is polled through evaluated JavaScript, while the app's own player
        // stays stopped.
        run.until("the page's state polled", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("C7Web.state"));
        assertFalse(presenter.player.player.isPlaying());

        // The player's controls hold the entry that switches back to the app's own player.
        run.tapGestures();
        run.tap("Jalnonex+");
        // The choice is written straight to the settings.
        assertEquals("ours", SettingsStore.getString("playerChoice"));
        run.hosted(TextureView.class);
        run.until("the stream in the app's player", () -> presenter.player.player.isPlaying());
        // Leaving the web player unloads its page to about:blank.
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        presenter.close();
    }

    @Test
    public void paceWindowDropsOldSamplesAndResetKeepsTheTarget() {
        SampleBuffer buffer = new SampleBuffer();
        // The same list the buffer filters, so changes to it show in the buffer.
        ArrayList results = buffer.results;
        // Two pace samples, at 10 s and at 100 s.
        results.add(new PaceSample(10.0, 2.0, 2.0));
        results.add(new PaceSample(100.0, 3.0, 2.0));
        // At 200 s the pace window (120 s) keeps only the sample from 100 s.
        ListUtils2.removeIf(results, new BanRecord(200.0, (byte) 2));
        assertEquals(1, results.size());
        assertEquals(100.0, ((PaceSample) results.get(0)).time, 0.0);

        // With an even count the median is not the mean (2.5): sorted 1, 2, 3, 4 gives 3.0, the
        // upper of the middle pair.
        assertEquals(3.0, SampleBuffer.median(new ArrayList(Arrays.asList(4.0, 1.0, 3.0, 2.0))), 0.0);

        // Filled-in state, so the reset can show which fields it clears.
        buffer.scale = 3.4;
        buffer.lastValue = 50.0;
        buffer.ready = true;
        buffer.sortedValues.add(7.0);
        buffer.resetWithWindow(10.0);
        assertNull(buffer.lastValue);
        assertFalse(buffer.ready);
        assertEquals(0, buffer.sortedValues.size());
        // The reset keeps scale.
        assertEquals(3.4, buffer.scale, 0.0);
        // The reset does not touch the pace samples either.
        assertEquals(1, results.size());
    }
}

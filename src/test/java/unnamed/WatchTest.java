package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnonex.plus.App;
import com.jalnonex.plus.MainActivity;
import com.jalnonex.plus.watch.PlaybackService;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

// The player against the local services, as a user reaches it from the main screen: a channel's
// stream, its options, picture-in-picture, background play, and a clip from a chat line.
@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    private static final ContentLambda2 DONE = () -> Unit.INSTANCE;

    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The playlist the engine's source read, once it read the one of the player's address. */
    private static String playlist(StreamPresenter presenter) {
        MediaSourceHandle source = presenter.player.player.mediaSource;
        boolean current = source != null && String.valueOf(source.mediaItem.uri).equals(presenter.player.currentUrl);
        return current && source.playlist != null ? new String(source.playlist, StandardCharsets.UTF_8) : null;
    }

    /** From the main screen, a live channel's chat, its "Watch" and the channel screen, until its stream plays. */
    static StreamPresenter watch(UserRun run, String name) {
        StreamPresenter presenter = Clamp.getPresenter();
        run.tap(name);
        run.tap("Watch");
        run.waitFor("STREAM");
        run.until(name + "'s stream to play", () -> playlist(presenter) != null && presenter.player.player.isPlaying());
        return presenter;
    }

    private static StreamVariant variant(StreamPresenter presenter, String name) {
        for (StreamVariant v : presenter.qualities) {
            if (v.name.equals(name)) {
                return v;
            }
        }
        throw new AssertionError(name + " is not among the qualities");
    }

    @Test
    public void anOfflineChannelPlaysNothingAndALiveOnePlaysTheVariantTheCodePicks() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = Clamp.getPresenter();
        // An offline channel found by the search: its chat says so, and its channel screen (by the
        // avatar) marks no stream and plays nothing.
        run.type("", "quiet");
        run.tap("QuietHarbor");
        run.waitFor("Not live now");
        run.tapPicture("https://static-cdn.jtvnw.net/jtv_user_pictures/quietharbor-profile_image-70x70.png");
        run.waitFor("QuietHarbor");
        UserRun.pass(1000);
        assertFalse(run.texts().contains("STREAM"));
        assertNull(presenter.getChannel());
        assertFalse(presenter.player.player.isPlaying());
        run.controller.get().onBackPressed();
        run.waitFor("Not live now");
        ScreensTest.back(run);

        // A live channel: the variant the presenter picks plays, its playlist read by the engine.
        watch(run, "Nordlicht");
        StreamVariant picked = presenter.selectDefaultVariant();
        assertEquals(picked.name, presenter.qualityName);
        assertEquals(picked.url, presenter.player.currentUrl);
        assertTrue(playlist(presenter).contains("#EXTINF"));
        assertEquals(PlayingState.INSTANCE, presenter.getPlaybackState());
        assertEquals("nordlicht", presenter.player.player.getCurrentMediaItem().mediaId);
        assertTrue(run.texts().contains("nordlicht"));

        // A tap on the picture shows its controls: pause and play reach the engine.
        run.tapGestures();
        run.tapPicture("pause");
        assertFalse(presenter.player.player.playWhenReady());
        run.tapPicture("play");
        assertTrue(presenter.player.player.isPlaying());
        presenter.close();
    }

    @Test
    public void theControlsSwitchQualityAndAudioOnlyAndOnlyAQualityIsKept() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = watch(run, "Nordlicht");
        run.tapGestures();
        run.tap("720p60");
        assertEquals(variant(presenter, "720p60").url, presenter.player.currentUrl);
        run.until("the 720p60 playlist", () -> playlist(presenter) != null);
        // The pick closed the controls; audio only is picked the same way.
        assertFalse(run.texts().contains("audio_only"));
        run.tapGestures();
        run.tap("audio_only");
        assertEquals(variant(presenter, "audio_only").url, presenter.player.currentUrl);
        run.until("the audio playlist", () -> playlist(presenter) != null);
        assertEquals("720p60", SettingsStore.getString("preferredQuality"));

        // Reloaded, the stream plays the kept quality again.
        run.tapGestures();
        run.tapPicture("refresh");
        run.until("the 720p60 playlist anew", () -> "720p60".equals(presenter.qualityName) && playlist(presenter) != null);
        presenter.close();
    }

    @Test
    public void pictureInPictureShowsThePlayerAloneAndClosingItWhileStoppedEndsTheStream() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = watch(run, "Nordlicht");
        MainActivity activity = run.controller.get();
        // Paused, leaving the app would not shrink it; playing, it does (the activity's parameters).
        run.tapGestures();
        run.tapPicture("pause");
        assertFalse(PipState.buildParams().isAutoEnterEnabled());
        run.tapPicture("play");
        assertTrue(PipState.buildParams().isAutoEnterEnabled());
        // A tall stream asks for a window the platform takes (1:2.39 at the narrowest).
        presenter.aspectController.setRatio(9f / 32f);
        assertTrue(PipState.buildParams().getAspectRatio().floatValue() >= 1f / 2.39f);
        presenter.aspectController.setRatio(16f / 9f);

        // The user leaves: the system pauses the activity and puts it in picture-in-picture.
        run.controller.pause();
        activity.onPictureInPictureModeChanged(true, new Configuration());
        UserRun.pass(100);
        assertEquals(Collections.singletonList("nordlicht"), run.texts());
        assertTrue(presenter.player.player.isPlaying());
        assertFalse(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));

        // Expanded again, the channel screen is back with the stream playing on.
        activity.onPictureInPictureModeChanged(false, new Configuration());
        run.controller.resume();
        run.waitFor("STREAM");
        assertTrue(presenter.player.player.isPlaying());

        // The window closed: the activity stops, then leaves the mode, and the stream ends.
        run.controller.pause();
        activity.onPictureInPictureModeChanged(true, new Configuration());
        run.controller.stop();
        assertTrue(presenter.player.player.isPlaying());
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertNull(presenter.getChannel());
        assertFalse(presenter.player.player.isPlaying());
    }

    @Test
    public void withBackgroundAudioLeavingTheAppPlaysOnInTheForegroundService() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = watch(run, "Nordlicht");
        // The app bound its playback service as the stream started; the host creates the service for
        // that binding, and its notification names the channel.
        Intent bound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), bound.getComponent().getClassName());
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class, bound).create().bind();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Nordlicht", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Background audio on in the player's controls, and the app is left: sound only plays on.
        run.tapGestures();
        run.tap("background");
        assertEquals(Boolean.TRUE, presenter.backgroundAudio.getValue());
        run.controller.pause().stop();
        UserRun.pass(1000);
        assertTrue(presenter.backgrounded);
        assertTrue(presenter.player.player.isPlaying());
        assertTrue(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));
        assertFalse(shadowOf(service.get()).isForegroundStopped());

        // Back in the app the video returns; with background audio off, leaving stops playback.
        run.controller.restart().resume();
        assertFalse(presenter.backgrounded);
        assertFalse(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));
        run.tap("background");
        assertEquals(Boolean.FALSE, presenter.backgroundAudio.getValue());
        run.controller.pause().stop();
        assertFalse(presenter.player.player.playWhenReady());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        run.controller.restart().resume();
        assertTrue(presenter.player.player.isPlaying());
        service.destroy();
        presenter.close();
    }

    @Test
    public void aClipLinkInAChatLineOpensTheClipWithItsChatReplayedAlong() throws Exception {
        UserRun run = UserRun.start();
        run.tap("Nordlicht");
        ChatRun.waitForRow(run, "Best drive");
        ChatRun.Chatter tomasz = new ChatRun.Chatter("tomasz", "nordlicht");
        tomasz.say("nordlicht", "look https://clips.twitch.tv/AuroraOverTheFjordNordlicht");
        SwipeMessageView row = ChatRun.waitForRow(run, "look");
        tomasz.close();

        // A tap on the line's link card opens the clip: its card, and the chat of its broadcast
        // replayed from the clip's start as it plays.
        tapLinkCard(run, row);
        run.waitFor("The aurora shows up mid-drive");
        run.until("the chat at the clip's start", () -> replayed(run, "Mira: look at the sky"));
        assertFalse(replayed(run, "Tomasz: the colours, wow"));
        UserRun.pass(5000);
        run.until("the chat along the clip", () -> replayed(run, "Tomasz: the colours, wow"));

        // Share sends the clip's link; copy puts it on the clipboard and says so.
        run.tap("Share");
        Intent chooser = shadowOf(run.controller.get()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://clips.twitch.tv/AuroraOverTheFjordNordlicht", sent.getStringExtra(Intent.EXTRA_TEXT));
        run.tapPicture("copy");
        run.waitFor("Copied");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://clips.twitch.tv/AuroraOverTheFjordNordlicht", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back closes the clip, and the chat is there again.
        run.controller.get().onBackPressed();
        run.until("the clip to close", () -> !run.texts().contains("The aurora shows up mid-drive"));
        assertNull(Registry.instance().viewer.getValue());
        assertTrue(run.texts().contains("nordlicht"));
    }

    @Test
    public void endedFailingAndRefusedPlaylistsShowTheirStates() throws Exception {
        UserRun run = UserRun.start();
        StreamPresenter presenter = Clamp.getPresenter();
        // A stored web token that the service refuses is checked, forgotten, and the stream plays without it.
        SecureStorage.INSTANCE.saveJson(SteeringManifestParser.Companion.prefixTwitchWeb("anon"), new org.json.JSONObject().put("token", "revoked"));
        presenter.loadStream("pixelpaul", false);
        run.until("pixelpaul's variant playlist", () -> playlist(presenter) != null);
        assertNull(PlaybackCache.Companion.storedToken("anon"));
        assertEquals("720p30 (source)", presenter.qualities.get(0).name);

        // A variant address the playlist host refuses (403) fails the engine, and the stream is loaded anew.
        String refused = presenter.player.currentUrl.replace(".m3u8", "0.m3u8");
        presenter.changeQuality(new StreamVariant("480p30", refused, 1400000, "852x480", 30.0, null));
        run.until("the refusal", () -> "playlist HTTP 403".equals(presenter.player.channelName));
        run.until("the stream loaded anew", () -> !refused.equals(presenter.player.currentUrl) && playlist(presenter) != null);

        // The broadcast ends: loading it again finds the channel offline, and playback stops.
        synchronized (service.Data.class) {
            JSONArray streams = service.Services.data.root.getJSONArray("streams");
            for (int i = 0; i < streams.length(); i++) {
                if (streams.getJSONObject(i).getString("login").equals("pixelpaul")) {
                    streams.remove(i);
                }
            }
        }
        presenter.restartJob();
        run.until("the offline state", () -> Boolean.TRUE.equals(presenter.offline.getValue()));
        assertNull(presenter.error.getValue());
        assertEquals(IdleState.INSTANCE, presenter.getPlaybackState());
        assertEquals("pixelpaul", presenter.getChannel());
        assertNull(presenter.player.currentUrl);

        // A channel the service does not know gets no playback key: the failure shows by its text.
        presenter.loadStream("nobody_at_all", false);
        run.until("the failure", () -> presenter.error.getValue() != null);
        assertFalse((Boolean) presenter.offline.getValue());
        assertEquals(IdleState.INSTANCE, presenter.getPlaybackState());
        presenter.close();
    }

    @Test
    public void playerOptionsAreKeptWhereThePlayerReadsThem() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = Clamp.getPresenter();
        presenter.loadStream("sofia_speedruns", false);
        // The settings' player choice and the player's own menu (kind 22) are one setting.
        new ChannelRewardClick(PlayerKind.twitch, (byte) 25).invoke();
        assertEquals(PlayerKind.twitch, PlayerPreference.current());
        new DispatchTask4(PlayerKind.ours, presenter, DONE, (byte) 22).invoke();
        assertEquals("ours", SettingsStore.getString("playerChoice"));
        assertEquals(PlayerKind.ours, ModeRegistry.currentPlayer());
        assertEquals(SourceType.ours, presenter.getSourceType());
        run.until("the stream loaded in the chosen player", () -> playlist(presenter) != null);

        // The landscape chat's place (kind 20) is where the next player starts.
        new DispatchTask4(presenter, new ChatPlacement("right"), DONE, (byte) 20).invoke();
        StreamPresenter next = new StreamPresenter();
        assertEquals("right", ((ChatPlacement) next.chatLayout.getValue()).key);
        assertEquals(Boolean.TRUE, next.layoutChosen.getValue());
        presenter.close();
    }

    @Test
    public void theClipViewerPlaysTheTallestQualityAndLetsItsPlayerGoWhenStopped() {
        UserRun run = UserRun.start();
        ClipViewer viewer = new ClipViewer(new DirectSource("FrameperfectDashSofia"));
        Job job = CoroutineLauncher.launch(App.scope, null, (scope, completion) -> viewer.run((Continuation) completion), 3);
        run.until("the clip to play", () -> viewer.player.isPlaying());
        assertTrue(String.valueOf(viewer.player.getCurrentMediaItem().uri).contains("FrameperfectDashSofia-720.mp4?sig="));
        job.cancel(null);
        run.until("the clip's player to go", () -> viewer.player.released);
    }

    /**
     * A tap on the line's link card: the chat feed's row for the line, laid out in the feed's
     * width, takes a touch down and up on its card.
     */
    private static void tapLinkCard(UserRun run, SwipeMessageView row) {
        run.until("the line's link card", () -> !row.attachmentViews.isEmpty());
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 320, row.getMeasuredHeight());
        AttachmentView card = row.attachmentViews.get(0);
        float x = (card.getLeft() + card.getRight()) / 2f;
        float y = (card.getTop() + card.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        UserRun.pass(100);
    }

    /** The chat feed the screen hosts. */
    /** Whether the replayed chat shows the line (after its time stamp). */
    private static boolean replayed(UserRun run, String line) {
        for (String text : run.texts()) {
            if (text.endsWith(" " + line)) {
                return true;
            }
        }
        return false;
    }
}

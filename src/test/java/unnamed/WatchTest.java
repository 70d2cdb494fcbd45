package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.compose.runtime.snapshots.Snapshot;

import com.jalnonex.plus.App;
import com.jalnonex.plus.MainActivity;
import com.jalnonex.plus.watch.PlaybackService;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

// The player against the local services: a channel's stream as the channel screen opens it, its
// options, picture-in-picture, background play and clips.
@RunWith(RobolectricTestRunner.class)
public class WatchTest {
    private static final ContentLambda2 DONE = () -> Unit.INSTANCE;

    @BeforeClass
    public static void services() {
        service.Services.start();
    }

    /** The channel screen's loader (LoaderLambda kind 15) for a login, as channelView launches it. */
    private static ChannelHeaderState openChannel(UserRun run, String login) {
        ChannelHeaderState header = new ChannelHeaderState();
        CoroutineLauncher.launch(App.scope, null, new LoaderLambda(new ChannelInfo(login, login, null), header, null, (byte) 15), 3);
        run.until("the channel " + login + " to load", () -> Boolean.TRUE.equals(header.loaded.getValue()));
        return header;
    }

    /** The playlist the engine's source read, once it read the one of the player's address. */
    private static String playlist(StreamPresenter presenter) {
        MediaSourceHandle source = presenter.player.player.mediaSource;
        boolean current = source != null && String.valueOf(source.mediaItem.uri).equals(presenter.player.currentUrl);
        return current && source.playlist != null ? new String(source.playlist, StandardCharsets.UTF_8) : null;
    }

    private static StreamPresenter watch(UserRun run, String login) {
        StreamPresenter presenter = Clamp.getPresenter();
        presenter.loadStream(login, false);
        run.until(login + "'s variant playlist", () -> playlist(presenter) != null);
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
    public void aLiveChannelPlaysTheVariantTheCodePicksAndItsQualityAndPauseTakeEffect() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = Clamp.getPresenter();
        ChannelHeaderState header = openChannel(run, "nordlicht");
        assertEquals(Boolean.TRUE, header.live.getValue());
        run.until("the variant's playlist", () -> playlist(presenter) != null);
        StreamVariant picked = presenter.selectDefaultVariant();
        assertEquals(picked.name, presenter.qualityName);
        assertEquals(picked.url, presenter.player.currentUrl);
        assertTrue(playlist(presenter).contains("#EXTINF"));
        assertEquals(PlayingState.INSTANCE, presenter.getPlaybackState());
        assertTrue(presenter.player.player.isPlaying());
        assertEquals("nordlicht", presenter.player.player.getCurrentMediaItem().mediaId);

        // The quality menu (DispatchTask4 kind 21): a quality is played and kept, audio only is played only.
        new DispatchTask4(presenter, new QualityItem(variant(presenter, "720p60")), DONE, (byte) 21).invoke();
        assertEquals(variant(presenter, "720p60").url, presenter.player.currentUrl);
        run.until("the 720p60 playlist", () -> playlist(presenter) != null);
        new DispatchTask4(presenter, new QualityItem(variant(presenter, "audio_only")), DONE, (byte) 21).invoke();
        assertEquals(variant(presenter, "audio_only").url, presenter.player.currentUrl);
        run.until("the audio playlist", () -> playlist(presenter) != null);
        assertEquals("720p60", SettingsStore.getString("preferredQuality"));

        // The controls over the player, as the player composes them: pause and play reach the engine.
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        MutableValue none = new MutableValue(null);
        ClickCallback2 controls = new ClickCallback2(presenter, none, null, null, false, none, presenter.backgroundAudio,
                presenter.error, new MutableValue(Boolean.TRUE), none, (byte) 1);
        host.setContent((composer, changed) -> overlay((Composer) composer, controls));
        assertTrue(TreeReader.click(host.root, "pause"));
        Snapshot.Companion.sendApplyNotifications();
        UserRun.pass(100);
        assertFalse(presenter.player.player.playWhenReady());
        assertTrue(TreeReader.click(host.root, "play"));
        UserRun.pass(100);
        assertTrue(presenter.player.player.isPlaying());
        presenter.close();
    }

    @Test
    public void endedFailingAndRefusedPlaylistsShowTheirStates() throws Exception {
        UserRun run = UserRun.start();
        // A stored web token that the service refuses is checked, forgotten, and the stream plays without it.
        SecureStorage.INSTANCE.saveJson(SteeringManifestParser.Companion.prefixTwitchWeb("anon"), new org.json.JSONObject().put("token", "revoked"));
        StreamPresenter presenter = watch(run, "pixelpaul");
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
        StreamPresenter presenter = watch(run, "sofia_speedruns");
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
    public void pictureInPictureAutoEntersWhilePlayingKeepsTheVideoAndClosingItWhileStoppedEndsTheStream() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = watch(run, "nordlicht");
        assertTrue(PipState.buildParams().isAutoEnterEnabled());
        presenter.setPaused(true);
        assertFalse(PipState.buildParams().isAutoEnterEnabled());
        presenter.setPaused(false);

        MainActivity activity = run.controller.get();
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(Boolean.TRUE, PipState.getInstance().inPip.getValue());
        assertFalse(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));
        // The picture-in-picture window is closed: the activity stops, then leaves the mode.
        run.controller.pause().stop();
        assertTrue(presenter.player.player.isPlaying());
        activity.onPictureInPictureModeChanged(false, new Configuration());
        assertNull(presenter.getChannel());
        assertFalse(presenter.player.player.isPlaying());
    }

    @Test
    public void withBackgroundAudioLeavingTheAppPlaysOnInTheForegroundService() {
        UserRun run = UserRun.start();
        StreamPresenter presenter = watch(run, "nordlicht");
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class,
                new Intent("androidx.media3.session.MediaSessionService")).create().bind();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("nordlicht", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        presenter.backgroundAudio.setValue(Boolean.TRUE);
        run.controller.pause().stop();
        UserRun.pass(1000);
        assertTrue(presenter.backgrounded);
        assertTrue(presenter.player.player.isPlaying());
        assertTrue(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));
        assertEquals(Strings.localize("\u0444\u043e\u043d"), presenter.player.stateInfo.label);
        assertFalse(shadowOf(service.get()).isForegroundStopped());

        // Back in the app the video returns; without background audio leaving stops playback.
        run.controller.restart().resume();
        assertFalse(presenter.backgrounded);
        assertFalse(presenter.player.player.trackParameters.disabledTrackTypes.contains(2));
        presenter.backgroundAudio.setValue(Boolean.FALSE);
        run.controller.pause().stop();
        assertFalse(presenter.player.player.playWhenReady());
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        run.controller.restart().resume();
        assertTrue(presenter.player.player.isPlaying());
        service.destroy();
        presenter.close();
    }

    @Test
    public void aClipLinkOpensTheViewerThatPlaysTheBestQualityAndReplaysTheChat() {
        UserRun run = UserRun.start();
        // A clip link tapped in a chat line (ComposeLambda2 kind 7) opens the clip viewer.
        MutableValue target = new MutableValue(null);
        new ComposeLambda2(null, target, (byte) 7).invoke(null, new ClipRef("AuroraOverTheFjordNordlicht"));
        ClipViewer viewer = new ClipViewer((DirectSource) target.getValue());
        Job job = CoroutineLauncher.launch(App.scope, null, (scope, completion) -> viewer.run((kotlin.coroutines.Continuation) completion), 3);
        run.until("the clip to play", () -> viewer.player.isPlaying());
        assertTrue(String.valueOf(viewer.player.getCurrentMediaItem().uri).contains("AuroraOverTheFjordNordlicht-1080.mp4?sig="));
        run.until("the chat at the clip's start", () -> replayed(viewer, "Mira: look at the sky"));
        assertFalse(replayed(viewer, "Tomasz: the colours, wow"));
        UserRun.pass(5000);
        run.until("the chat along the clip", () -> replayed(viewer, "Tomasz: the colours, wow"));
        job.cancel(null);
        UserRun.pass(100);
        assertTrue(viewer.player.released);

        // Share sends the clip's link (ClickableAction kind 9); copy puts it on the clipboard (DispatchTask4 kind 7).
        new ClickableAction(viewer.source, (byte) 9).invoke();
        Intent chooser = shadowOf(run.controller.get()).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://clips.twitch.tv/AuroraOverTheFjordNordlicht", sent.getStringExtra(Intent.EXTRA_TEXT));
        new DispatchTask4(viewer.clip.getValue(), new CompositionTaskScope(App.scope.getCoroutineContext()), viewer.copied, (byte) 7).invoke();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://clips.twitch.tv/AuroraOverTheFjordNordlicht", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Boolean.TRUE, viewer.copied.getValue());
    }

    /** The controls overlay in a group of its own that composes again when what it read changes, as the player's box is. */
    private static Unit overlay(Composer parent, ClickCallback2 controls) {
        Composer composer = parent.startRestartGroup(-866609371);
        PlayerOverlayUi.controlsOverlay(true, bg2.V(-866609371, controls, composer), composer, 48);
        df3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = (next, changed) -> overlay((Composer) next, controls);
        }
        return Unit.INSTANCE;
    }

    /** Whether the replayed chat shows the line (after its time stamp). */
    private static boolean replayed(ClipViewer viewer, String line) {
        for (VisibleComment comment : viewer.comments.getVisibleComments()) {
            if (String.valueOf(comment.content).endsWith(" " + line)) {
                return true;
            }
        }
        return false;
    }
}

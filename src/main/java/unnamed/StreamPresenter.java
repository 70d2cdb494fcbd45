package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.jalnonex.plus.App;
import com.jalnonex.plus.watch.PlaybackService;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stream presenter, one a process: the open stream and its channel, the player that
 * plays it, the quality in use and the automatic quality cap, and the state the player's screen
 * reads (web player, video surface, overlay, stats, aspect ratio, paused).
 */
public final class StreamPresenter {
    public static final LazyValue lazyInstance = new LazyValue(() -> new StreamPresenter());
    /** The same instance, under the name of the companion its callers read it through. */
    public static final DeferredValue companion = new DeferredValue(lazyInstance::getValue);
    /** The same instance again, as the player view's factory reads it. */
    public static final HttpSettings HTTP_SETTINGS = new HttpSettings(lazyInstance::getValue);

    public final StreamPlayer player;
    public final StreamPlayerState webPlayer = new StreamPlayerState();
    public final LoadRequest videoHolder = new LoadRequest();
    public final MutableValue overlayState = new MutableValue(Boolean.FALSE);
    public final MutableValue pausedState = new MutableValue(Boolean.FALSE);
    public final MutableValue playbackState = new MutableValue(IdleState.INSTANCE);
    public final MutableValue fullscreen = new MutableValue(Boolean.FALSE);
    // Whether the chat is shown beside the video (the bottom bar's chat button shows it).
    public final MutableValue chatOpen = new MutableValue(Boolean.FALSE);
    // A line for the stats overlay saying why the quality is capped, null when it is not.
    public final MutableValue qualityStatus = new MutableValue(null);
    public final StatsSink statsSink = new StatsSink();
    public final AspectRatioController aspectController = new AspectRatioController();
    public final SwitchTracker switchTracker = new SwitchTracker();

    // The open stream's playlist as last read, null until it is read.
    public StreamPlaylist currentStream;
    // The login of the channel whose stream is open, null when none is; its name as shown.
    public String channel;
    public String displayName;
    // A playback option the player's settings switch; a change loads the stream again.
    public final MutableValue optionState = new MutableValue(Boolean.FALSE);
    public List<StreamVariant> qualities = new ArrayList<>();
    public String qualityName = "";
    // The quality the user chose, null for automatic.
    public String preferredQuality = SettingsStore.getString("preferredQuality");
    public SourceType sourceType = PlayerPreference.source();
    // Where the chat goes in landscape ("landChat"), null until chosen, and whether the user has chosen it.
    public final MutableValue chatLayout = new MutableValue(SettingsStore.getString("landChat") != null
            ? new ChatPlacement(SettingsStore.getString("landChat")) : null);
    public final MutableValue layoutChosen = new MutableValue(chatLayout.getValue() != null);
    // The player's background-audio switch: whether a stream plays on (sound only) when the app
    // leaves the screen; backgrounded is set while it does.
    public final MutableValue backgroundAudio = new MutableValue(Boolean.FALSE);
    public boolean backgrounded;
    // The app's binding to its playback service while a stream is open, made as it starts playing.
    public BoundServiceConnection sessionService;
    // Why the open channel's playlist could not be had (its text), null while it could.
    public final MutableValue error = new MutableValue(null);

    public boolean hasLoggedStart;
    public long startTimeMillis = System.currentTimeMillis();
    public long lastLogMillis;
    public boolean wasPlaying;
    public long lastSwitchCheck;
    // The automatic cap on the video height and what it was blamed on.
    public Integer maxHeight;
    public ConnectionType connectionType;
    public int lastNetworkId;

    public StreamPresenter() {
        StreamPlayer player = this.player = new StreamPlayer();
        player.listener = new PlayerViewCallback(this, (byte) 7);
        player.stateListener = new PlayerViewCallback(this, (byte) 8);
        // An expired playlist (HTTP 401/403) or a stream that keeps failing or ends is loaded anew.
        player.retryAction = new VoidCallback(this, (byte) 3);
        player.completionAction = new VoidCallback(this, (byte) 3);
    }

    public final boolean isChatOpen() {
        return (Boolean) this.chatOpen.getValue();
    }

    public final Object getPlaybackState() {
        return this.playbackState.getValue();
    }

    public final StreamPlaylist getCurrentStream() {
        return this.currentStream;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final Object getState() {
        return this.playbackState.getValue();
    }

    // Connected while a channel's stream is open, playing or paused.
    public final boolean isConnected() {
        return this.channel != null;
    }

    // Busy while a stream is open and playing: work that can wait (list refreshes) does.
    public final boolean isBusy() {
        return this.channel != null && !isPaused();
    }

    // Opens the channel's stream: what was open closes, then the stream is looked up and played,
    // and the channel's display name is found for it.
    public final void loadStream(String login, boolean fullscreen) {
        close();
        this.channel = login;
        this.fullscreen.setValue(Boolean.valueOf(fullscreen));
        CoroutineLauncher.launch(com.jalnonex.plus.App.scope, null,
                new SuspendTask(this, login, ChatController.getInstance().getChannel(login), null, (byte) 15), 3);
        // The player chosen now plays it.
        this.sourceType = PlayerPreference.source();
        startStream();
    }

    // The suspending form that SuspendStateContinuation resumes: opens login's stream as above, or
    // with refresh and no login reads the open one anew. It starts the lookup and returns, so it
    // does not suspend and the continuation's saved fields are not read back.
    public final Object loadStream(String login, boolean fullscreen, int attempt, boolean refresh,
            kotlin.coroutines.Continuation continuation) {
        if (login != null) {
            loadStream(login, fullscreen);
        } else if (refresh) {
            restartJob();
        }
        return kotlin.Unit.INSTANCE;
    }

    // When the presenter began waiting, idle, for the open channel's stream to come back (in ms);
    // null when it is not waiting. runIdleSessionTimeout polls the channel for 60 s from then.
    public Long pendingSince;

    // The wait ran out without the stream coming back.
    public final void expirePending() {
        this.pendingSince = null;
    }

    // The stream is back: the wait ends and the lookup starts after delaySec seconds (at once for 0).
    public final void finishPending(double delaySec) {
        this.pendingSince = null;
        this.player.handler.postDelayed(this::startStream, (long) (delaySec * 1000.0));
    }

    // Looks up the open channel's playlist; onStreamInfo plays it. The web player plays the
    // channel's page instead, the app's own player stopped; the app's own lets the page go.
    public final void startStream() {
        if (this.channel == null) {
            return;
        }
        if (this.sourceType == SourceType.web) {
            stopPlayback();
            this.qualities = new ArrayList<>();
            this.webPlayer.open(this.channel);
            this.playbackState.setValue(PlayingState.INSTANCE);
            return;
        }
        this.webPlayer.release();
        CoroutineLauncher.launch(com.jalnonex.plus.App.scope, null, new SuspendTask(this, this.channel, null, (byte) 14), 3);
    }

    // The playlist of the open channel: its qualities, and the one that fits now plays.
    public final void onStreamInfo(StreamPlaylist info) {
        this.player.handler.post(() -> {
            if (info.channel != null && !info.channel.equalsIgnoreCase(this.channel)) {
                return;
            }
            this.currentStream = info;
            this.error.setValue(null);
            setOffline(false);
            this.qualities = new ArrayList<>(info.variants);
            StreamVariant variant = selectDefaultVariant();
            if (variant != null) {
                changeQuality(variant);
            }
        });
    }

    /**
     * The playlist could not be had: playback stops, the channel stays open (idle), and it shows as
     * offline, or any other failure by its text.
     */
    public final void onStreamFailure(String login, Throwable failure) {
        this.player.handler.post(() -> {
            if (!login.equalsIgnoreCase(this.channel)) {
                return;
            }
            stopPlayback();
            this.playbackState.setValue(IdleState.INSTANCE);
            boolean isOffline = failure instanceof PlaylistException && ((PlaylistException) failure).reason == FailureReason.offline;
            setOffline(isOffline);
            this.error.setValue(isOffline ? null : failure.getMessage() != null ? failure.getMessage() : failure.toString());
        });
    }

    public final SourceType getSourceType() {
        return this.sourceType;
    }

    public final boolean isFullscreen() {
        return ((Boolean) this.fullscreen.getValue()).booleanValue();
    }

    public final boolean isPaused() {
        return ((Boolean) this.pausedState.getValue()).booleanValue();
    }

    public final Iterable<StreamVariant> getQualities() {
        return this.qualities;
    }

    public final String getQualityName() {
        return this.qualityName;
    }

    // No quality taller than the screen's short side is worth its bandwidth; none above 720p with
    // the data saver on a metered network, or while overheating protection finds the phone hot.
    public final Integer getMaxResolution() {
        DisplayMetrics metrics = AppContextProvider.getAppContext().getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        if ((Boolean.TRUE.equals(FeatureFlags.dataSaver.getValue()) && Boolean.TRUE.equals(NetworkMonitor.isMetered.getValue()))
                || AccessibilityUtils.isAccessibilityEnabled()) {
            shortSide = shortSide > 0 ? Math.min(shortSide, 720) : 720;
        }
        return shortSide > 0 ? Integer.valueOf(shortSide) : null;
    }

    /**
     * The quality to play: the user's choice when it is in the list, otherwise the tallest video
     * within the automatic cap and the screen (the lowest when none fits); null without qualities.
     */
    public final StreamVariant selectDefaultVariant() {
        String preferred = this.preferredQuality;
        if (preferred != null) {
            for (StreamVariant v : this.qualities) {
                if (v.name.equals(preferred)) {
                    return v;
                }
            }
        }
        Integer cap = this.maxHeight;
        Integer screen = getMaxResolution();
        StreamVariant best = null;
        StreamVariant lowest = null;
        for (StreamVariant v : this.qualities) {
            Integer h = v.getHeight();
            if (h == null || v.name.equals("audio_only")) {
                continue;
            }
            if (lowest == null || h.intValue() < lowest.getHeight().intValue()) {
                lowest = v;
            }
            boolean fits = (cap == null || h.intValue() <= cap.intValue())
                    && (screen == null || h.intValue() <= screen.intValue());
            if (fits && (best == null || h.intValue() > best.getHeight().intValue()
                    || (h.intValue() == best.getHeight().intValue() && v.bitrate > best.bitrate))) {
                best = v;
            }
        }
        if (best != null) {
            return best;
        }
        return lowest != null ? lowest : (this.qualities.isEmpty() ? null : this.qualities.get(0));
    }

    // Plays the variant's playlist from its live edge.
    public final void changeQuality(StreamVariant variant) {
        this.qualityName = variant.name;
        StreamPlayer player = this.player;
        player.currentTrack = variant;
        player.currentUrl = variant.url;
        player.reset();
        PlayerEngine engine = player.player;
        engine.stop();
        engine.setMediaSource(player.createHlsSource(variant.url, this.channel, this.displayName != null ? this.displayName : this.channel));
        engine.prepare();
        engine.setPlayWhenReady(!isPaused());
        this.playbackState.setValue(PlayingState.INSTANCE);
        PipState.refresh();
        // The player's monitor (stats, live latency, catch-up speed) runs every 250 ms from now on.
        player.handler.removeCallbacks(player.stopRunnable);
        player.handler.post(player.stopRunnable);
        if (this.sessionService == null) {
            // Bound as Media3's controller binds a session service (its interface action, created
            // with the binding): the session, its notification and foreground follow this player.
            this.sessionService = new BoundServiceConnection();
            App.instance.bindService(new Intent("androidx.media3.session.MediaSessionService").setClass(App.instance, PlaybackService.class),
                    this.sessionService, Context.BIND_AUTO_CREATE);
        }
    }

    // The automatic cap is lifted and the switching starts over, as on a new network.
    public final void resetStreamState() {
        this.maxHeight = null;
        this.connectionType = null;
        this.lastNetworkId = NetworkMonitor.availableCount;
        SwitchTracker tracker = this.switchTracker;
        tracker.samples.clear();
        tracker.lastStalls = -1;
        tracker.lastLags = -1;
        tracker.pendingSince = null;
        tracker.cooldownSec = 180.0;
        this.qualityStatus.setValue(null);
    }

    // Loads the open stream again: its playlist is read anew (an expired one is replaced) and the
    // quality that fits now plays.
    public final void restartJob() {
        if (this.channel == null) {
            return;
        }
        startStream();
    }

    public final void reportQualityStatus() {
        Integer cap = this.maxHeight;
        if (cap == null) {
            this.qualityStatus.setValue(null);
            return;
        }
        String cause = this.connectionType == ConnectionType.device ? Strings.get("устройство") : Strings.get("сеть");
        this.qualityStatus.setValue(cap + "p (" + cause + ")");
    }

    // Back to the live edge of the stream.
    public final void seekToLive() {
        this.player.setChannel(Strings.get("к живому эфиру"));
        this.player.player.setPlayWhenReady(!isPaused());
    }

    // Stops playback and forgets the stream; the player stays for the next one.
    public final void close() {
        stopPlayback();
        this.webPlayer.release();
        this.currentStream = null;
        this.channel = null;
        this.displayName = null;
        this.qualities = new ArrayList<>();
        this.qualityName = "";
        this.overlayState.setValue(Boolean.FALSE);
        this.playbackState.setValue(IdleState.INSTANCE);
        this.error.setValue(null);
        setOffline(false);
        this.backgrounded = false;
        this.player.playsInBackground = false;
        if (this.sessionService != null) {
            // Let go as a released controller does: with nothing playing, the service may stop.
            App.instance.unbindService(this.sessionService);
            this.sessionService = null;
        }
        resetStreamState();
        PipState.refresh();
    }

    // Play or pause, as the controls ask: the engine follows, and so does picture-in-picture's auto-enter.
    public final void setPaused(boolean paused) {
        this.pausedState.setValue(paused);
        this.player.setPaused(paused);
        PipState.refresh();
    }

    /**
     * The app left the screen (true) or came back (false). With background audio on, an open
     * stream plays on without its video; otherwise the engine stops until the app is back.
     * Picture-in-picture keeps the video and playback.
     */
    public final void setBackgrounded(boolean away) {
        boolean inPip = Boolean.TRUE.equals(PipState.getInstance().inPip.getValue());
        boolean keep = away && !inPip && Boolean.TRUE.equals(this.backgroundAudio.getValue());
        this.backgrounded = keep;
        StreamPlayer player = this.player;
        player.playsInBackground = keep;
        if (this.channel == null || inPip) {
            return;
        }
        player.setVideoShown(!player.playsInBackground);
        if (!isPaused()) {
            player.setPaused(away && !keep);
        }
    }

    // The engine stops and the player forgets what it played.
    private void stopPlayback() {
        StreamPlayer player = this.player;
        player.reset();
        player.handler.removeCallbacks(player.stopRunnable);
        player.currentUrl = null;
        player.currentTrack = null;
        player.player.stop();
    }

    // The picked quality is kept for the next start.
    public final void savePreferredQuality() {
        SettingsStore.putString("preferredQuality", this.preferredQuality);
    }

    public final void selectVariant(StreamVariant variant) {
        changeQuality(variant);
    }

    // The chosen player takes over: the stream is loaded again in it.
    public final void reloadPlayer() {
        this.sourceType = PlayerPreference.source();
        restartJob();
    }

    // Whether the player's video view is on screen (set while the view is composed).
    public boolean surfaceShown;

    public static StreamPresenter getInstance() {
        return (StreamPresenter) lazyInstance.getValue();
    }

    /** The player view came on screen (true) or left it (false). */
    public final void setEnabled(boolean shown) {
        this.surfaceShown = shown;
    }

    // The open channel's info as last fetched (a UserProfile), null until fetched.
    public final MutableValue channelInfo = new MutableValue(null);
    // Whether an offline fallback plays instead of the channel's live stream.
    public boolean offlineFallback;

    public final UserProfile getStreamInfo() {
        return (UserProfile) this.channelInfo.getValue();
    }

    /** The presenter's statics, under the name the compiled code reads before using the presenter. */
    public static final PresenterCompanion Companion = new PresenterCompanion();

    /** The player is expanded while a stream is open in it. */
    public final boolean isExpanded() {
        return getCurrentStream() != null;
    }

    /** Filling the screen while the fullscreen state is set, else inline. */
    public final PlayerLayout getLayout() {
        return isFullscreen() ? PlayerLayout.FULLSCREEN : PlayerLayout.INLINE;
    }

    // The open channel's live status, as StreamStatusFetch keeps it: the stream last fetched for
    // it, whether it is offline, and when (elapsedRealtime) the stream was last fetched.
    public final MutableValue streamInfo = new MutableValue(null);
    public final MutableValue offline = new MutableValue(Boolean.FALSE);
    public long lastRefresh;

    /** The open channel's user (login and id, once its chat room told the id), or null. */
    public final UserInfo currentUser() {
        String login = this.channel;
        if (login == null) return null;
        String id = RoomIdsStore.get().idsByLogin.get(login.toLowerCase(java.util.Locale.ROOT));
        if (id == null) return null;
        return new UserInfo(login, this.displayName != null ? this.displayName : login, null, id);
    }

    /** The open channel's login, or null. */
    public final String channelName() {
        return this.channel;
    }

    /** Where the open stream comes from: the service's own playlist, or the web player. */
    public final StreamSource platform() {
        return this.sourceType == SourceType.web ? StreamSource.web : StreamSource.twitch;
    }

    /** Shows a freshly fetched stream: its info, and offline unless it is live. */
    public final void applyStream(StreamInfo info) {
        this.streamInfo.setValue(info);
        this.offline.setValue(!info.live);
    }

    public final void setOffline(boolean isOffline) {
        this.offline.setValue(isOffline);
    }
}

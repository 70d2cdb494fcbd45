/*
 * Wraps one PlayerEngine for HLS live playback and feeds its state to a listener. The constructor
 * builds the engine with fixed buffer limits and audio focus and wake handling, and sets up an
 * OkHttp client for data loading; createHlsSource then produces media sources whose load events
 * come back through errorListener on the main-thread handler. Callers switch channels with
 * setChannel, pause with setPaused and retry with retryOnNetworkError, while reportStats condenses
 * the fields those methods share into a StreamStats snapshot. reset clears per-session state and
 * cancels a pending reconnect; release also stops and releases the engine and clears currentUrl.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import com.jalnonex.plus.App;

import java.util.AbstractList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class StreamPlayer {
    public final PlayerEngine player;
    public final Handler handler;
    public float playbackSpeed;
    /**
     * Samples are Triplets of three numbers; reportStats sums each component to derive its two
     * bandwidth figures.
     */
    public final SampleQueue bandwidthSamples;
    public String currentUrl;
    public int droppedFrames;
    public boolean isSeeking;
    public String channelName;
    public SampleBuffer stateInfo;
    public boolean playbackSpeedUnused;
    public double bufferedSeconds;
    public double latency;
    public PlayerViewCallback listener;
    /**
     * Read by reportStats, which reports its negation, or 0 when it is null.
     */
    public volatile Double seekOffset;
    public volatile boolean isBuffering;
    public volatile boolean isReleased;
    public Double sampleWindow;
    public double targetBuffer;
    public double targetOffset;
    public volatile ValuePair videoResolution;
    public VoidCallback retryAction;
    public int reconnectAttempts;
    public VoidCallback completionAction;
    public PlayerViewCallback stateListener;
    public boolean paused;
    // Set while the stream plays on in the background, where no video is shown.
    public boolean playsInBackground;
    public boolean needsRestart;
    public int videoWidth;
    public boolean playing;
    public boolean lowLatency;
    public boolean isLoading;
    public boolean ended;
    public Double pendingSeek;
    public boolean autoPlay;
    public int rebufferCount;
    public int videoHeight;
    public StreamVariant currentTrack;
    public long startTime;
    public Double pendingVolume;
    public volatile boolean isPrepared;
    public final SampleQueue sampleWindowQueue;
    public OkHttpClient httpClient;
    public HttpSourceFactory dataSourceFactory;
    public final v4 hlsDataSourceFactory;
    public final PlayerTask reconnectRunnable;
    public final LoadEventForwarder errorListener;
    public final TaskRunnable stopRunnable;
    public final PeriodWindow sessionTracker;

    /**
     * Runs reset first, then stops and releases the engine and cancels stopRunnable;
     * reconnectRunnable has already been cancelled by reset.
     */
    public final void release() {
        reset();
        PlayerEngine p = player;
        p.stop();
        p.release();
        currentUrl = null;
        handler.removeCallbacks(stopRunnable);
    }

    public StreamPlayer() {
        Looper looper = Looper.getMainLooper();
        // Every runnable posted through this handler runs on the main thread, including
        // reconnectRunnable and stopRunnable.
        this.handler = new Handler(looper);
        this.playbackSpeed = 1.0f;
        this.bandwidthSamples = new SampleQueue();
        this.channelName = "";
        this.stateInfo = new SampleBuffer();
        this.sampleWindowQueue = new SampleQueue();
        OkHttpClient.Builder clientBuilder = HttpClients.client.newBuilder();
        // Keeps at most 4 idle connections alive for 2 minutes, on a client derived from the
        // shared HttpClients.client.
        clientBuilder.connectionPool(new ConnectionPool(4, 2L, TimeUnit.MINUTES));
        OkHttpClient client = this.httpClient = clientBuilder.build();
        this.dataSourceFactory = new HttpSourceFactory(client);
        this.hlsDataSourceFactory = new v4(this, (byte) 20);
        Context context = AppContextProvider.getAppContext();
        PlayerBuilder b = new PlayerBuilder(context);
        HashMap m = new HashMap<>();
        m.put(PlayerKey.UNSET.name, 144179200);
        // These checks assert the buffer ordering used below: playback thresholds of 500 and 900
        // ms, both under the 1000 ms minimum, which is itself under the 30000 ms maximum.
        BufferPolicy.checkAtLeast(500, 0, "bufferForPlaybackMs", "0");
        BufferPolicy.checkAtLeast(900, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferPolicy.checkAtLeast(1000, 500, "minBufferMs", "bufferForPlaybackMs");
        BufferPolicy.checkAtLeast(1000, 900, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferPolicy.checkAtLeast(30000, 1000, "maxBufferMs", "minBufferMs");
        ArgContainer allocator = new ArgContainer((byte) 0);
        BufferPolicy policy = new BufferPolicy(allocator, 1000, 30000, 30000, 500, 500, 900, 900, false, m);
        // Each builder change is guarded by !built, and built is set last, so the builder accepts
        // no change after that point.
        Checks.checkState(!b.built);
        b.loadControlSupplier = () -> policy;
        AudioSettings attrs = new AudioSettings(3, 0, 1, 1, 0, false, true);
        Checks.checkState(!b.built);
        b.audioSettings = attrs;
        b.handleAudioFocus = true;
        Checks.checkState(!b.built);
        b.handleNoisyAudio = true;
        Checks.checkState(!b.built);
        b.wakeMode = 2;
        b.keepAwake = true;
        Checks.checkState(!b.built);
        b.built = true;
        PlayerEngine mainPlayer = new PlayerEngine(b);
        this.player = mainPlayer;
        PlayerEventListener eventListener = new PlayerEventListener(this);
        mainPlayer.listeners.add(eventListener);
        CoroutineLauncher.launch(App.scope, null, new PlayerCoroutine(this, null, (byte) 13), 3);
        this.reconnectRunnable = new PlayerTask(this, (byte) 0);
        this.errorListener = new LoadEventForwarder(this);
        this.stopRunnable = new TaskRunnable(this, (byte) 3);
        this.sessionTracker = new PeriodWindow();
    }

    /**
     * Pins the engine to one format of the first type-2 track group that matches currentTrack,
     * first by any bitrate field and then by height. Nothing happens with no current track, while
     * seeking, with no such group or with no match. Example: a variant with bitrate 2500000
     * selects the first format whose peak, plain or average bitrate is 2500000.
     */
    public final void applyQualityTrack() {
        StreamVariant current = this.currentTrack;
        if (current == null || isSeeking) return;
        PlayerEngine p = player;
        ImmutableSeq groups = p.currentTracks().groups;
        int size = groups.size();
        TrackGroupInfo videoGroup = null;
        for (int index = 0; index < size; index++) {
            TrackGroupInfo candidate = (TrackGroupInfo) groups.get(index);
            if (candidate.group.type == 2) {
                videoGroup = candidate;
                break;
            }
        }
        if (videoGroup == null) return;
        TrackGroupData trackGroup = videoGroup.group;
        FormatInfo[] formats = trackGroup.formats;
        int groupLength = trackGroup.length;
        int match = -1;
        int i = 0;
        // first try to match the variant's bitrate, then its height
        while (i < groupLength) {
            FormatInfo fmt = formats[i];
            int bitrate = current.bitrate;
            if (fmt.peakBitrate == bitrate || fmt.bitrate == bitrate || fmt.averageBitrate == bitrate) {
                match = i;
                break;
            }
            i++;
        }
        if (match < 0) {
            i = 0;
            while (i < groupLength) {
                int h = formats[i].height;
                Integer integerObj = current.getHeight();
                if (integerObj != null && h == integerObj.intValue()) {
                    match = i;
                    break;
                }
                i++;
            }
        }
        if (match < 0) {
            return;
        }
        TrackOverride override = (TrackOverride) p.trackParameters().overrides.get(trackGroup);
        // Skips rebuilding the parameters when the existing override already selects exactly
        // [match] for this group.
        if (override != null && Intrinsics.areEqual(override.trackIndices, Lists.listOf(match))) {
            return;
        }
        TrackParameters params = (TrackParameters) p.trackParameters();
        TrackParametersBuilder paramBuilder = new TrackParametersBuilder(params);
        paramBuilder.addOverride(new TrackOverride(trackGroup, ImmutableSeq.of(match)));
        p.setTrackParameters(paramBuilder.build());
    }

    /**
     * Returns per-session fields to their constructor values, restores the default playback params
     * and cancels any queued reconnect. currentUrl is kept, so release clears it separately.
     */
    public final void reset() {
        this.isLoading = false;
        this.ended = false;
        this.pendingSeek = null;
        this.rebufferCount = 0;
        this.droppedFrames = 0;
        this.bandwidthSamples.clear();
        this.videoHeight = 0;
        this.playbackSpeed = 1.0f;
        this.player.setPlaybackParams(PlaybackParams.DEFAULT);
        this.isPrepared = false;
        this.isBuffering = false;
        this.channelName = "";
        this.videoWidth = 0;
        this.playing = false;
        this.startTime = 0L;
        this.pendingVolume = null;
        this.stateInfo = new SampleBuffer();
        this.isReleased = false;
        this.latency = 0.0;
        this.sampleWindowQueue.clear();
        this.sampleWindow = null;
        this.targetOffset = 0.0;
        this.reconnectAttempts = 0;
        this.handler.removeCallbacks(this.reconnectRunnable);
    }

    /**
     * Stores the label as channelName, drops the ended and pending-seek state, jumps to the
     * engine's default position and restarts stateInfo with a window of 4.0.
     */
    public final void setChannel(String channel) {
        this.channelName = channel;
        this.ended = false;
        this.pendingSeek = null;
        this.player.seekToDefault();
        this.stateInfo.resetWithWindow(4.0);
    }

    /**
     * seekTarget and bufferAhead come from the caller; every other value comes from fields or from
     * the engine.
     */
    public final void reportStats(Double seekTarget, double bufferAhead) {
        PlayerEngine p = this.player;
        p.verifyThread();
        VideoDimensions videoSize = p.videoSize;
        SampleBuffer buf = this.stateInfo;
        double currentPos = buf.scale;
        Double streamTime = buf.lowerBound;
        float speed = this.playbackSpeed;
        int resW = videoSize.width;
        Pair resolution;
        if (resW > 0 && videoSize.height > 0) {
            Integer width = resW;
            Integer height = videoSize.height;
            resolution = new Pair(width, height);
        } else {
            resolution = null;
        }
        int rebuffers = this.rebufferCount;
        int frameHeight = this.videoHeight;
        // Reported as loading only while loading is flagged, the stream has not ended and the
        // engine is playing.
        boolean loading = this.isLoading && !this.ended && p.isPlaying();
        SampleBuffer buf2 = this.stateInfo;
        boolean isPlaying = buf2.ready;
        String source = buf2.label;
        String videoId = this.channelName;
        double drift = this.latency;
        Double seekTarget2 = this.seekOffset;
        double damping = -(seekTarget2 != null ? seekTarget2.doubleValue() : 0.0);
        int framerate = this.droppedFrames;
        AbstractList bandwidthSamples = this.bandwidthSamples;
        long byteSum = 0L;
        for (Triplet sample : (AbstractList<Triplet>) bandwidthSamples) {
            byteSum += ((Number) sample.second).longValue();
        }
        Long durationResult = null;
        // Needs a sum of at least 800 in the second component: firsts summing to 500000 over
        // seconds summing to 1000 give 500000 * 8000 / 1000 = 4000000.
        if (byteSum >= 800L) {
            long acc = 0L;
            for (Triplet sample : (AbstractList<Triplet>) bandwidthSamples) {
                acc += ((Number) sample.first).longValue();
            }
            durationResult = acc * 8000L / byteSum;
        }

        SampleQueue sampleQueue = this.bandwidthSamples;
        Iterator iterator = sampleQueue.iterator();
        long frameBytes2 = 0L;
        while (iterator.hasNext()) {
            frameBytes2 += ((Number) ((Triplet) iterator.next()).third).longValue();
        }
        // Second bandwidth metric: ratio of the two summed durations
        Double bandwidthRatio = null;
        // Needs 3 or more samples and a third-component sum of at least 3000; seconds summing to
        // 1500 over thirds summing to 3000 give 0.5.
        if (sampleQueue.count >= 3 && frameBytes2 >= 3000L) {
            long acc = 0L;
            for (Triplet sample : (AbstractList<Triplet>) sampleQueue) {
                acc += ((Number) sample.second).longValue();
            }
            bandwidthRatio = (double) acc / frameBytes2;
        }

        StreamStats stats = new StreamStats(
            seekTarget, currentPos, bufferAhead, streamTime, speed, resolution,
            rebuffers, frameHeight, loading, isPlaying, source, videoId,
            drift, damping, framerate, durationResult, bandwidthRatio);
        PlayerViewCallback listener = this.listener;
        // With no listener the snapshot is dropped.
        if (listener != null) {
            listener.invoke(stats);
        }
    }

    /**
     * Cancels a queued reconnect first. It then acts only when a URL is loaded, the engine holds
     * an error and NetworkMonitor reports true.
     */
    public final void retryOnNetworkError() {
        this.handler.removeCallbacks(this.reconnectRunnable);
        if (this.currentUrl == null) {
            return;
        }
        PlayerEngine p = this.player;
        p.verifyThread();
        boolean reconnectFlag = p.playbackInfo.error != null;
        if (reconnectFlag && ((Boolean) NetworkMonitor.status.getValue()).booleanValue()) {
            // Attempts 1 to 4 re-prepare the engine in place; the fifth resets the count to 0 and
            // invokes retryAction instead.
            this.reconnectAttempts = this.reconnectAttempts + 1;
            if (this.reconnectAttempts > 4) {
                this.reconnectAttempts = 0;
                VoidCallback cb = this.retryAction;
                if (cb != null) {
                    cb.invoke();
                }
            } else {
                this.setChannel(Texts.localize("\u043f\u043e\u0441\u043b\u0435 \u0441\u0431\u043e\u044f \u0441\u0435\u0442\u0438"));
                p.prepare();
            }
        }
    }

    public final void setPaused(boolean paused) {
        // Skips only when both the stored flag and the engine's play-when-ready already match the
        // request, so a mismatch on either side is corrected.
        if (paused == this.paused && paused == (!this.player.isPlayWhenReady())) {
            return;
        }
        this.paused = paused;
        PlayerEngine p = this.player;
        if (paused) {
            p.setPlayWhenReady(false);
        } else {
            // Resuming goes through setChannel first, so playback restarts from the engine's
            // default position rather than from where it paused.
            this.setChannel(Texts.localize("\u043f\u043e\u0441\u043b\u0435 \u043f\u0430\u0443\u0437\u044b"));
            p.setPlayWhenReady(true);
        }
    }

    // The item carries the channel (its login as id, its name as title) for the media session.
    public final MediaSourceHandle createHlsSource(String url, String mediaId, String title) {
        // The factory loads through hlsDataSourceFactory, which was created with this player.
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(this.hlsDataSourceFactory);
        factory.f = new SourceHook(this, (byte) 20);
        boolean allowed = true;
        factory.k = true;
        ClippingConfigBuilder clipping = new ClippingConfigBuilder();
        DrmConfigBuilder drm = new DrmConfigBuilder();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableSeq subtitles = ImmutableSeq.EMPTY;
        RequestMeta requestMeta = RequestMeta.EMPTY;
        // A null url yields no local configuration, so the entry carries no playback URI.
        Uri parsedUri = url == null ? null : Uri.parse(url);
        LiveConfigBuilder builder = new LiveConfigBuilder();
        // Live playback targets a 3000 ms offset, with both speed bounds held at 1.0.
        builder.targetOffsetMs = 3000L;
        builder.minSpeed = 1.0f;
        builder.maxSpeed = 1.0f;
        LiveConfigBuilder liveBuilder = new LiveConfig(builder).toBuilder();
        Checks.checkState(drm.licenseUri != null && drm.scheme == null ? false : allowed);
        LocalConfig item = parsedUri != null
            ? new LocalConfig(parsedUri, "application/x-mpegURL",
                drm.scheme != null ? new DrmConfig(drm) : null,
                null, emptyList, null, subtitles, -9223372036854775807L)
            : null;
        MediaSourceHandle source = factory.c(new MediaEntry(
            mediaId != null ? mediaId : "", new ClippingConfig(clipping), item, new LiveConfig(liveBuilder),
            new MediaMeta(title, null), requestMeta));
        // Load events from the source reach errorListener on the main-thread handler.
        source.addEventListener(this.handler, this.errorListener);
        return source;
    }

    /**
     * Disables track type 2, the type applyQualityTrack selects from, when shown is false, and
     * enables it otherwise.
     */
    public final void setVideoShown(boolean shown) {
        PlayerEngine p = this.player;
        TrackParameters params = (TrackParameters) p.trackParameters();
        TrackParametersBuilder paramBuilder = new TrackParametersBuilder(params);
        paramBuilder.setTrackTypeDisabled(2, !shown);
        p.setTrackParameters(paramBuilder.build());
    }
}

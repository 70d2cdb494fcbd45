/*
 * One callback type whose kind byte routes invoke to one of nine handlers, all working on the same
 * StreamPresenter. Kinds 0 to 2 create, detach and rebind a StreamView for the presenter's
 * webPlayer, and kinds 3 and 4 create and release a TextureView for its videoHolder. Kind 5 adds
 * two labelled click actions, kind 6 toggles the overlay or initialises its layout, kind 7
 * processes playback statistics including adaptive quality switching, and any other value stores
 * the paused flag. Most handlers return the shared vi4.a value; kinds 0 and 3 return the view they
 * created.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

public final class PlayerViewCallback implements Callback {
    /**
     * Selects the handler in invoke; values outside 0 to 7, including negative bytes, all fall
     * through to invokeF.
     */
    public final byte kind;
    public final StreamPresenter presenter;

    public PlayerViewCallback(StreamPresenter presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return invoke0(arg);
            case 1:
                return invoke1(arg);
            case 2:
                return invoke2(arg);
            case 3:
                return invoke3(arg);
            case 4:
                return invoke4(arg);
            case 5:
                return invoke5(arg);
            case 6:
                return invoke6(arg);
            case 7:
                return invoke7(arg);
            default:
                return invokeF(arg);
        }
    }

    /**
     * Factory step: builds a StreamView from the given Context and registers it with webPlayer
     * through setView before returning it.
     */
    private Object invoke0(Object arg0) {
        Context ctx = (Context) arg0;
        StreamView view = new StreamView(ctx);
        StreamPlayerState state = this.presenter.webPlayer;
        state.setView(view);
        return view;
    }

    /**
     * Teardown for a StreamView: clears webPlayer.container only if it still refers to this view,
     * and detaches currentView only if this view is its parent, so tearing down an old view leaves
     * state that already points at a newer view intact.
     */
    private Object invoke1(Object arg0) {
        StreamView view = (StreamView) arg0;
        StreamPlayerState state = this.presenter.webPlayer;
        Object webContainer = state.container;
        if (webContainer == view) {
            state.container = null;
        }
        Object wv = state.currentView;
        View currentView = (View) wv;
        if (currentView != null && currentView.getParent() == view) {
            view.removeView(currentView);
        }
        return vi4.a;
    }

    /**
     * Rebinds an existing StreamView to webPlayer through the same setView call used when it was
     * created.
     */
    private Object invoke2(Object arg0) {
        StreamView view = (StreamView) arg0;
        StreamPlayerState state = this.presenter.webPlayer;
        state.setView(view);
        return vi4.a;
    }

    private Object invoke3(Object arg0) {
        Context ctx = (Context) arg0;
        TextureView textureView = new TextureView(ctx);
        LoadRequest request = this.presenter.videoHolder;
        TextureView.SurfaceTextureListener listener = new SurfaceListener(request, textureView);
        textureView.setSurfaceTextureListener(listener);
        Object surface = request.surface;
        boolean hasSurface = (surface != null);
        // When the holder already has a surface, the new view is attached immediately if no view
        // is attached yet, and otherwise waits in pendingView; without a surface it is only given
        // the listener here.
        if (hasSurface) {
            Object attached = request.attachedView;
            boolean hasAttached = (attached != null);
            if (!hasAttached) {
                request.attach(textureView);
            } else {
                request.pendingView = textureView;
            }
        }
        return textureView;
    }

    /**
     * Release for a TextureView: clears pendingView only when it is this view, so releasing a
     * different view does not drop another pending one.
     */
    private Object invoke4(Object arg0) {
        TextureView tv = (TextureView) arg0;
        LoadRequest request = this.presenter.videoHolder;
        Object pending = request.pendingView;
        boolean isPending = pending == tv;
        if (isPending) {
            request.pendingView = null;
        }
        return vi4.a;
    }

    /**
     * Assigns action roles with 0, then registers two labelled actions: ON_CLICK runs a
     * VoidCallback of kind 2 and ON_LONG_CLICK one of kind 3, both bound to the same presenter.
     */
    private Object invoke5(Object arg0) {
        ProfileEvent action = (ProfileEvent) arg0;
        ActionRoles.assign(action, 0);
        String primaryLabel = Strings.get("\u041a \u0436\u0438\u0432\u043e\u043c\u0443 \u044d\u0444\u0438\u0440\u0443");
        VoidCallback primaryLink = new VoidCallback(this.presenter, (byte) 2);
        ActionEntry primaryAction = new ActionEntry(primaryLabel, primaryLink);
        action.addAction(ActionKeys.ON_CLICK, primaryAction);
        String secondaryLabel = Strings.get("\u041f\u0435\u0440\u0435\u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043f\u043b\u0435\u0435\u0440");
        VoidCallback secondaryLink = new VoidCallback(this.presenter, (byte) 3);
        ActionEntry secondaryAction = new ActionEntry(secondaryLabel, secondaryLink);
        action.addAction(ActionKeys.ON_LONG_CLICK, secondaryAction);
        return vi4.a;
    }

    private Object invoke6(Object arg0) {
        f13 state = this.presenter.overlayState;
        LongValue it = (LongValue) arg0;
        // When Capabilities.isAvailable is true the overlay layout is initialised instead of
        // toggled; otherwise overlayState's value is flipped, e.g. true becomes false, and it must
        // hold a non-null Boolean because it is unboxed.
        boolean touch = Capabilities.isAvailable();
        if (touch) {
            PlayerOverlayUi.initLayout();
        } else {
            boolean visible = (Boolean) state.getValue();
            boolean next = !visible;
            state.setValue(next);
        }
        return vi4.a;
    }

    // Handles playback stats: aspect ratio, periodic stats and adaptive quality switching.
    private Object invoke7(Object arg0) {
        ConnectionType network = ConnectionType.network;
        StreamPresenter presenter = this.presenter;
        StreamStats stats = (StreamStats) arg0;
        Object checkState = presenter.getPlaybackState();
        Object targetState = IdleState.INSTANCE;
        boolean isIdle = Intrinsics.areEqual(checkState, targetState);
        // Nothing is recorded or switched while the playback state equals IdleState; the method
        // then just returns vi4.a.
        if (!isIdle) {
            StatsSink sink = presenter.statsSink;
            // Every non-idle update is recorded here, before any of the throttles below apply.
            sink.record(stats);
            Pair size = stats.size;
            if (size != null) {
                int width = ((Number) size.getFirst()).intValue();
                int height = ((Number) size.getSecond()).intValue();
                // Float division gives the aspect ratio, e.g. 1920x1080 gives about 1.778; a
                // height of 0 yields Infinity or NaN rather than an exception.
                float ratio = width / (float) height;
                AspectRatioController controller = presenter.aspectController;
                float currentRatio = controller.getRatio();
                float diff = ratio - currentRatio;
                diff = Math.abs(diff);
                // The 0.01 tolerance means a ratio such as 1.7780 against a current 1.7778 leaves
                // the controller untouched.
                if (diff > 0.01f) {
                    AspectRatioController controller2 = presenter.aspectController;
                    controller2.setRatio(ratio);
                }
            }
            boolean hasSized = presenter.hasLoggedStart;
            // This runs only until hasLoggedStart is set, on the first statistics update that
            // carries a size; elapsed is seconds since startTimeMillis, e.g. 1500 ms gives "1.50".
            if (!hasSized && stats.size != null) {
                presenter.hasLoggedStart = true;
                long now = System.currentTimeMillis();
                long diff = now - presenter.startTimeMillis;
                double elapsed = diff / 1000.0;
                String elapsedStr = String.format("%.2f", Arrays.copyOf(new Object[]{elapsed}, 1));
            }
            long now = System.currentTimeMillis();
            long diff = now - presenter.lastLogMillis;
            // The formatting block below runs at most once per 5000 ms of wall-clock time,
            // measured from lastLogMillis, which is updated only when the block runs.
            boolean throttle = diff < 5000L;
            if (!throttle) {
                presenter.lastLogMillis = now;
                Number latency = stats.latency;
                // The latency and size strings are null when those statistics are absent; the
                // buffer value is always formatted with one decimal.
                String latencyStr = latency != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(latency.doubleValue())}, 1)) : null;
                String bufferStr = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stats.buffer)}, 1));
                Pair size2 = stats.size;
                String sizeStr = size2 != null ? size2.getFirst() + "x" + size2.getSecond() : null;
            }
            boolean playing = stats.playing;
            // Only a change in the playing flag reaches the settings client, so repeated updates
            // with the same flag do not reapply it.
            boolean changeState = playing != presenter.wasPlaying;
            if (changeState) {
                presenter.wasPlaying = playing;
                DeferredValue holder = HttpConfig.settings;
                Sdk2 client = (Sdk2) holder.getValue();
                client.apply();
            }
            HoldDecision decision = HoldDecision.INSTANCE;
            long clock = SystemClock.elapsedRealtime();
            // Quality decisions run at most once per second of elapsedRealtime; updates in between
            // only do the work above.
            boolean timeGuard = clock - presenter.lastSwitchCheck >= 1000L;
            if (timeGuard) {
                presenter.lastSwitchCheck = clock;
                Integer maxHeight = presenter.maxHeight;
                boolean hasMax = maxHeight != null;
                if (hasMax) {
                    NetworkMonitor monitor = NetworkMonitor.INSTANCE;
                    // While a height cap is set, a change in NetworkMonitor.availableCount since
                    // the cap was set (lastNetworkId is stored together with maxHeight when
                    // downgrading) resets the stream state, restarts the job and ends this update.
                    boolean changed = NetworkMonitor.availableCount != presenter.lastNetworkId;
                    if (changed) {
                        presenter.resetStreamState();
                        presenter.restartJob();
                        return vi4.a;
                    }
                }
                SourceType sourceType = presenter.getSourceType();
                SourceType target = SourceType.ours;
                boolean isOurs = sourceType == target;
                // Adaptive switching applies only to SourceType.ours with no preferredQuality,
                // outside fullscreen, while the state equals PlayingState and the presenter is
                // neither paused nor backgrounded; any failed check ends the update with vi4.a.
                if (isOurs) {
                    Object preferred = presenter.preferredQuality;
                    boolean hasPreferred = preferred != null;
                    if (!hasPreferred) {
                        boolean fullscreen = presenter.isFullscreen();
                        if (!fullscreen) {
                            Object state2 = presenter.getPlaybackState();
                            Object playingState = PlayingState.INSTANCE;
                            boolean isPlaying = Intrinsics.areEqual(state2, playingState);
                            if (isPlaying) {
                                boolean paused = presenter.isPaused();
                                if (!paused) {
                                    boolean backgrounded = presenter.backgrounded;
                                    if (!backgrounded) {
                                        Iterable<StreamVariant> qualities = presenter.getQualities();
                                        StreamVariant current = null;
                                        // The current variant is the first whose name equals
                                        // getQualityName(); without a match, or when that variant
                                        // has no height, nothing further happens.
                                        for (StreamVariant it : qualities) {
                                            String name = it.name;
                                            String qualityName = presenter.getQualityName();
                                            boolean match = name.equals(qualityName);
                                            if (match) {
                                                current = it;
                                                break;
                                            }
                                        }
                                        if (current != null) {
                                            Integer h = current.getHeight();
                                            if (h != null) {
                                                // height2, the current variant's height, is the
                                                // reference for both downgrades and upgrades below.
                                                int height2 = h.intValue();
                                                Iterable<StreamVariant> qualities2 = presenter.getQualities();
                                                ArrayList<StreamVariant> filtered = new ArrayList<StreamVariant>();
                                                // Candidates exclude the entry named audio_only and
                                                // variants whose height is null, and are then
                                                // ordered by the three KeyExtractor keys.
                                                for (StreamVariant item : qualities2) {
                                                    String name2 = item.name;
                                                    boolean audioOnly = name2.equals("audio_only");
                                                    if (!audioOnly) {
                                                        Integer hh = item.getHeight();
                                                        boolean hasHeight = hh != null;
                                                        if (hasHeight) {
                                                            filtered.add(item);
                                                        }
                                                    }
                                                }
                                                KeyExtractor k1 = new KeyExtractor((byte) 12);
                                                KeyExtractor k2 = new KeyExtractor((byte) 13);
                                                KeyExtractor k3 = new KeyExtractor((byte) 14);
                                                Iterable<StreamVariant> sortedVariants = ListUtils.sortBy(filtered, ComparatorUtils.compareBy(k1, k2, k3));
                                                SwitchTracker tracker = presenter.switchTracker;
                                                // Tracker arithmetic works in seconds, e.g. an
                                                // elapsedRealtime of 125000 ms becomes 125.0.
                                                double now2 = clock / 1000.0;
                                                int stalls = stats.stalls;
                                                int lags = stats.lags;
                                                Double netTarget = stats.netRatio;
                                                Integer preferredNow = presenter.maxHeight;
                                                boolean hasPreferredNow = preferredNow != null;
                                                ArrayList events = tracker.samples;
                                                int prevStalls = tracker.lastStalls;
                                                Decision decisionOut;
                                                // The stall and lag counters in stats are treated as
                                                // running totals: samples are extended only when a
                                                // baseline exists (lastStalls at least 0) and
                                                // neither counter went down. Otherwise the else
                                                // branch just stores the new counters as the
                                                // baseline, e.g. lastStalls 3 and stalls 0, and
                                                // gives no decision.
                                                if (prevStalls >= 0 && stalls >= prevStalls && lags >= tracker.lastLags) {
                                                    double elapsed = now2 - tracker.lastSwitchTime;
                                                    // Within 12 s of the last switch, counter growth
                                                    // only moves the baseline and adds no samples; after
                                                    // that each new stall or lag adds one timestamped
                                                    // sample, e.g. stalls 5 over lastStalls 3 adds two
                                                    // stall samples.
                                                    boolean warmupOver = elapsed >= 12.0;
                                                    if (warmupOver) {
                                                        int newStalls = stalls - prevStalls;
                                                        for (int i = 0; i < newStalls; i++) events.add(new SwitchSample(now2, true));
                                                        int newLags = lags - tracker.lastLags;
                                                        for (int i = 0; i < newLags; i++) events.add(new SwitchSample(now2, false));
                                                    }
                                                    // The baselines advance on this path even inside the
                                                    // 12 s window, so growth there is never counted
                                                    // later.
                                                    tracker.lastStalls = stalls;
                                                    tracker.lastLags = lags;
                                                    // Samples are pruned with a BanRecord predicate
                                                    // built from the current time before they are
                                                    // tallied.
                                                    ListUtils2.removeIf(events, new BanRecord(now2, (byte) 4));
                                                    if (warmupOver) {
                                                        Double since = tracker.pendingSince;
                                                        // A pending upgrade older than 120 s that saw no
                                                        // trigger is cleared, and cooldownSec resets to 180.
                                                        if (since != null && now2 - since.doubleValue() >= 120.0) {
                                                            tracker.pendingSince = null;
                                                            tracker.cooldownSec = 180.0;
                                                        }
                                                        // Stall samples count only when at most 40 s old,
                                                        // while every remaining lag sample counts regardless
                                                        // of age; a tally that turns negative goes to
                                                        // throwIndexOverflow.
                                                        int tallyStalls = 0;
                                                        for (SwitchSample e : (Iterable<SwitchSample>) events) {
                                                            if (e.stall) {
                                                                double age = now2 - e.time;
                                                                int counted = tallyStalls;
                                                                boolean recent = age <= 40.0;
                                                                if (recent) {
                                                                    tallyStalls = counted + 1;
                                                                    if (tallyStalls < 0) {
                                                                        CollectionUtils2.throwIndexOverflow();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        int tallyLags = 0;
                                                        for (SwitchSample e : (Iterable<SwitchSample>) events) {
                                                            boolean isLag = !e.stall;
                                                            if (isLag) {
                                                                int counted = tallyLags;
                                                                tallyLags = counted + 1;
                                                                if (tallyLags < 0) {
                                                                    CollectionUtils2.throwIndexOverflow();
                                                                }
                                                            }
                                                        }
                                                        // A netRatio of at least 1.15, e.g. 1.2, is what
                                                        // selects the network trigger for stalls; a null
                                                        // ratio never does.
                                                        boolean ratioFalling = (netTarget != null) && (netTarget.doubleValue() >= 1.15);
                                                        Double pending2 = tracker.pendingSince;
                                                        boolean urgent = pending2 != null;
                                                        // With a pending upgrade one recent stall is enough,
                                                        // otherwise two, and stalls trigger only together
                                                        // with a high ratio; two or more lags trigger
                                                        // network when the ratio is high and device when it
                                                        // is not. Example: nothing pending, 2 recent stalls
                                                        // and ratio 1.2 give network; 1 stall, 3 lags and a
                                                        // null ratio give device.
                                                        int stallsNeeded = urgent ? 1 : 2;
                                                        ConnectionType trigger = null;
                                                        if (tallyStalls >= stallsNeeded && ratioFalling) {
                                                            trigger = network;
                                                        } else {
                                                            boolean enoughLags = tallyLags >= 2;
                                                            if (enoughLags) {
                                                                if (ratioFalling) {
                                                                    trigger = network;
                                                                } else {
                                                                    trigger = ConnectionType.device;
                                                                }
                                                            }
                                                        }
                                                        if (trigger != null) {
                                                            boolean hadPending = pending2 != null;
                                                            if (hadPending) {
                                                                // A trigger while an upgrade is pending doubles the
                                                                // cooldown up to 1200 s, e.g. 180 becomes 360, then
                                                                // 720, then at most 1200.
                                                                tracker.cooldownSec = Math.min(tracker.cooldownSec * 2.0, 1200.0);
                                                            }
                                                            // A trigger clears the pending state and the samples
                                                            // and restarts the switch clock at now2, so the next
                                                            // 12 s add no samples.
                                                            tracker.pendingSince = null;
                                                            tracker.lastSwitchTime = now2;
                                                            events.clear();
                                                            decisionOut = new SwitchDecision(trigger);
                                                        } else if (hasPreferredNow && now2 - tracker.lastSwitchTime >= tracker.cooldownSec) {
                                                            boolean flapping = false;
                                                            for (SwitchSample e : (Iterable<SwitchSample>) events) {
                                                                double age = now2 - e.time;
                                                                boolean recent = age <= 60.0;
                                                                if (recent) {
                                                                    flapping = true;
                                                                    break;
                                                                }
                                                            }
                                                            // Any sample no older than 60 s blocks the upgrade;
                                                            // otherwise the tracker marks it pending, restarts
                                                            // the switch clock and clears the samples before
                                                            // returning the shared HoldDecision.
                                                            if (!flapping) {
                                                                tracker.pendingSince = now2;
                                                                tracker.lastSwitchTime = now2;
                                                                events.clear();
                                                                decisionOut = decision;
                                                            } else {
                                                                decisionOut = null;
                                                            }
                                                        } else {
                                                            decisionOut = null;
                                                        }
                                                    } else {
                                                        decisionOut = null;
                                                    }
                                                } else {
                                                    tracker.lastStalls = stalls;
                                                    tracker.lastLags = lags;
                                                    decisionOut = null;
                                                }
                                                if (decisionOut instanceof SwitchDecision) {
                                                    SwitchDecision switch_ = (SwitchDecision) decisionOut;
                                                    ConnectionType switchType = switch_.target;
                                                    // Downgrade candidates are the variants strictly
                                                    // lower than height2, kept in sortedVariants order;
                                                    // with none, no change is made.
                                                    ArrayList<StreamVariant> lowAvail = new ArrayList<StreamVariant>();
                                                    for (StreamVariant c : sortedVariants) {
                                                        Integer variantHeight = c.getHeight();
                                                        boolean lower = variantHeight.intValue() < height2;
                                                        if (lower) {
                                                            lowAvail.add(c);
                                                        }
                                                    }
                                                    boolean hasCandidate = !lowAvail.isEmpty();
                                                    if (hasCandidate) {
                                                        Long bandwidth = stats.netBps;
                                                        StreamVariant jumpTo = null;
                                                        // For a network trigger with a known bandwidth, the
                                                        // scan runs from the end of the candidates toward
                                                        // the front and takes the first with bitrate at most
                                                        // 80% of netBps, e.g. 3,000,000 bps allows up to
                                                        // 2,400,000; if none fits, the first candidate is
                                                        // used. A device trigger or an unknown bandwidth
                                                        // takes the last candidate.
                                                        boolean needStepDown = (switchType == network) && bandwidth != null;
                                                        if (needStepDown) {
                                                            for (ListIterator<StreamVariant> it = lowAvail.listIterator(lowAvail.size()); it.hasPrevious(); ) {
                                                                StreamVariant r = it.previous();
                                                                double needed = bandwidth.longValue() * 0.8;
                                                                boolean safeBitrate = r.bitrate <= needed;
                                                                if (safeBitrate) {
                                                                    jumpTo = r;
                                                                    break;
                                                                }
                                                            }
                                                            if (jumpTo == null) {
                                                                jumpTo = (StreamVariant) ListUtils.first(lowAvail);
                                                            }
                                                        } else {
                                                            jumpTo = (StreamVariant) ListUtils.last(lowAvail);
                                                        }
                                                        // The downgrade is recorded as a height cap plus its
                                                        // trigger type and the current availableCount, which
                                                        // the one-second check above compares on later
                                                        // updates.
                                                        presenter.maxHeight = jumpTo.getHeight();
                                                        presenter.connectionType = switchType;
                                                        NetworkMonitor monitor2 = NetworkMonitor.INSTANCE;
                                                        presenter.lastNetworkId = NetworkMonitor.availableCount;
                                                        presenter.reportQualityStatus();
                                                        if (bandwidth != null) {
                                                            double mbps = bandwidth.longValue() / 1000000.0;
                                                            String mbpsStr = String.format("%.1f", Arrays.copyOf(new Object[]{mbps}, 1));
                                                        }
                                                        // Bitrates are divided by 1,000,000 for display,
                                                        // e.g. 2,500,000 becomes "2.5".
                                                        double bitrateMbps = current.bitrate / 1000000.0;
                                                        String bitrateStr = String.format("%.1f", Arrays.copyOf(new Object[]{bitrateMbps}, 1));
                                                        Number ratio = stats.netRatio;
                                                        if (ratio != null) {
                                                            String ratioStr = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratio.doubleValue())}, 1));
                                                        }
                                                        // The new variant comes from selectDefaultVariant
                                                        // after maxHeight is set; a null result means
                                                        // changeQuality is not called.
                                                        StreamVariant next = presenter.selectDefaultVariant();
                                                        if (next != null) {
                                                            presenter.changeQuality(next);
                                                        }
                                                    }
                                                } else {
                                                    boolean hold = Intrinsics.areEqual(decisionOut, decision);
                                                    if (hold) {
                                                        // For an upgrade, the limit is getMaxResolution(); a
                                                        // null limit lets every height through.
                                                        Integer cap = presenter.getMaxResolution();
                                                        ArrayList<Integer> heightList = new ArrayList<Integer>(CollectionUtils.sizeOrDefault(sortedVariants, 10));
                                                        for (StreamVariant h2 : sortedVariants) {
                                                            Integer hh = h2.getHeight();
                                                            heightList.add(hh);
                                                        }
                                                        Iterable<Integer> uniqueHeights = ListUtils.sorted(ListUtils.distinct(heightList));
                                                        ArrayList<Integer> upward = new ArrayList<Integer>();
                                                        // upgradeTo is the smallest distinct height above
                                                        // the current cap (maxHeight, or height2 when no cap
                                                        // is set) and within the limit, e.g. heights 360,
                                                        // 480, 720 and 1080 with cap 480 and no limit give
                                                        // 720.
                                                        for (Integer res : uniqueHeights) {
                                                            int value = res.intValue();
                                                            Integer preferNow = presenter.maxHeight;
                                                            int currentH = preferNow != null ? preferNow.intValue() : height2;
                                                            boolean pushup = value > currentH;
                                                            if (pushup && (cap == null || value <= cap.intValue())) {
                                                                upward.add(res);
                                                            }
                                                        }
                                                        Integer upgradeTo = (Integer) ListUtils.firstOrNull(upward);
                                                        ArrayList<Integer> unique = new ArrayList<Integer>(CollectionUtils.sizeOrDefault(sortedVariants, 10));
                                                        for (StreamVariant h3 : sortedVariants) {
                                                            Integer hh = h3.getHeight();
                                                            unique.add(hh);
                                                        }
                                                        // uppermost is the last height in sortedVariants
                                                        // order that is within the limit.
                                                        ArrayList<Integer> heightArr = new ArrayList<Integer>();
                                                        int res2 = 0;
                                                        while (res2 < unique.size()) {
                                                            Integer value = unique.get(res2);
                                                            res2++;
                                                            if (cap != null && value.intValue() > cap.intValue()) {
                                                                continue;
                                                            }
                                                            heightArr.add(value);
                                                        }
                                                        Integer uppermost = (Integer) ListUtils.lastOrNull(heightArr);
                                                        if (upgradeTo != null) {
                                                            // When the upgrade would reach that uppermost height
                                                            // the cap is dropped entirely, e.g. cap 720,
                                                            // upgradeTo 1080 and uppermost 1080 set maxHeight
                                                            // and connectionType to null.
                                                            boolean isTop = uppermost != null && upgradeTo.intValue() == uppermost.intValue();
                                                            if (isTop) {
                                                                upgradeTo = null;
                                                            }
                                                        }
                                                        // A non-null upgradeTo keeps connectionType, so the
                                                        // last trigger type stays recorded while a cap
                                                        // remains.
                                                        presenter.maxHeight = upgradeTo;
                                                        boolean cleared = upgradeTo == null;
                                                        if (cleared) {
                                                            presenter.connectionType = null;
                                                        }
                                                        presenter.selectDefaultVariant();
                                                        double cooldown = presenter.switchTracker.cooldownSec;
                                                        StreamVariant select = presenter.selectDefaultVariant();
                                                        if (select != null) {
                                                            presenter.changeQuality(select);
                                                        }
                                                    } else {
                                                        // A decision of any other type is treated as
                                                        // impossible and reported through
                                                        // ExceptionUtil.unreachable, and the method returns
                                                        // null.
                                                        boolean known = decisionOut != null;
                                                        if (known) {
                                                            ExceptionUtil.unreachable();
                                                            return null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return vi4.a;
    }

    /**
     * Default handler: the Boolean pause flag is stored and the settings client is reapplied only
     * when the presenter has a channel; with a null channel the call does nothing.
     */
    private Object invokeF(Object arg0) {
        StreamPresenter presenter = this.presenter;
        Boolean paused = (Boolean) arg0;
        String channel = presenter.getChannel();
        boolean hasChannel = channel != null;
        if (hasChannel) {
            presenter.pausedState.setValue(paused);
            DeferredValue holder = HttpConfig.settings;
            Sdk2 client = (Sdk2) holder.getValue();
            client.apply();
        }
        return vi4.a;
    }
}

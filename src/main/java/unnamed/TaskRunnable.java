/*
 * Runs one of several unrelated jobs, chosen by the kind byte, against the target object, casting
 * the target to the type that kind expects. Some jobs are one-shot handoffs to another component.
 * The connection check (kind 1) and the stream playback tuner (kind 3) repost themselves on the
 * target's handler, every 10 s and every 250 ms, so a single instance keeps running as a loop.
 * Kind 8 drains a TaskQueue on the current thread. Any throwable that escapes run is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run(). The target must be of the type that case casts to, or run fails
     * with a ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public TaskRunnable(Object obj, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    TouchView touchView = (TouchView) this.target;
                    // Removes any other queued copy of this runnable from the view, so the
                    // simulated event is sent only once.
                    touchView.removeCallbacks(this);
                    MotionEvent motionEvent = touchView.lastMotionEvent;
                    if (motionEvent == null) {
                        return;
                    }
                    int actionMasked = motionEvent.getActionMasked();
                    // ACTION_UP (1) and ACTION_HOVER_EXIT (10) produce no event. ACTION_HOVER_MOVE
                    // (7) and ACTION_HOVER_ENTER (9) are replayed as hover move, ACTION_SCROLL (8)
                    // as hover enter, and anything else as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action;
                        if (actionMasked != 7) {
                            if (actionMasked == 8) {
                                action = 9;
                            } else if (actionMasked != 9) {
                                action = 2;
                            } else {
                                action = 7;
                            }
                        } else {
                            action = 7;
                        }
                        // Replays the event with the stored event time rather than the current
                        // clock.
                        touchView.sendSimulatedEvent(motionEvent, action, touchView.lastEventTime, false);
                        return;
                    }
                    return;
                }
                case 1: {
                    EventTarget eventTarget = (EventTarget) this.target;
                    // The 10 s loop stops when the target is no longer authenticated, because
                    // nothing reposts it on that path.
                    if (eventTarget.authenticated) {
                        // Stall rule: with a pong seen and a socket open, more than 75 s since
                        // lastActivity marks the connection stalled and schedules a reconnect for
                        // the current connectionId. Activity 80000 ms ago triggers it; activity
                        // 70000 ms ago does not.
                        if (eventTarget.lastPongTime != null && eventTarget.socket != null && System.currentTimeMillis() - eventTarget.lastActivity > 75000L) {
                            eventTarget.wasStalled = true;
                            eventTarget.scheduleReconnect(eventTarget.connectionId);
                        }
                        // The check is reposted every 10 s while authenticated, including after a
                        // reconnect has been scheduled.
                        eventTarget.handler.postDelayed(this, 10000L);
                        return;
                    }
                    return;
                }
                case 2: {
                    FadeAnimator fadeAnimator = (FadeAnimator) this.target;
                    ValueAnimator valueAnimator = fadeAnimator.animator;
                    byte b = fadeAnimator.fadeState;
                    // State 1 cancels the running animation first so it can restart from its
                    // current value. State 2 fades directly, and any other state is left alone.
                    if (b != 1) {
                        if (b != 2) {
                            return;
                        }
                    } else {
                        valueAnimator.cancel();
                    }
                    fadeAnimator.fadeState = (byte) 3;
                    // Fades from the current animated value down to zero over 500 ms, with the
                    // state marked as 3.
                    valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                    valueAnimator.setDuration(500L);
                    valueAnimator.start();
                    return;
                }
                case 3: {
                    StreamPlayer streamPlayer = (StreamPlayer) this.target;
                    // Times in this job are seconds of elapsed realtime, so they keep counting
                    // during deep sleep and ignore wall-clock changes.
                    double elapsedRealtime = SystemClock.elapsedRealtime() / 1000.0d;
                    // While playing is set, only empty stats are reported; all the tuning below
                    // runs only when it is not set.
                    if (streamPlayer.playing) {
                        streamPlayer.reportStats(null, 0.0d);
                    } else {
                        double bufferAhead = streamPlayer.player.bufferedDurationMs() / 1000.0d;
                        // bufferAhead is the buffered duration in seconds. marker is the buffered
                        // position in milliseconds, compared with the last seen value stored in
                        // startTime.
                        long marker = streamPlayer.player.bufferedPositionMs();
                        // Each time the buffered position moves past the last seen one, the gap
                        // since the previous advance is measured. pendingVolume holds the time of
                        // that previous advance.
                        if (marker > streamPlayer.startTime) {
                            Number number = streamPlayer.pendingVolume;
                            if (number != null) {
                                double previousTime = number.doubleValue();
                                if (streamPlayer.autoPlay && !streamPlayer.isReleased) {
                                    SampleBuffer sampleBuffer = streamPlayer.stateInfo;
                                    double interval = elapsedRealtime - previousTime;
                                    ArrayList results = sampleBuffer.results;
                                    Double lastValue = sampleBuffer.lastValue;
                                    if (lastValue != null) {
                                        double firstTime = lastValue;
                                        // Only gaps from 0.75 s to 6 s, taken at least 3 s after
                                        // measuring started, are recorded. The list is first
                                        // pruned with a BanRecord of kind 2.
                                        if (!(interval < 0.75d) && !(interval > 6.0d) && !(elapsedRealtime - firstTime < 3.0d)) {
                                            ListUtils2.removeIf(results, new BanRecord(elapsedRealtime, (byte) 2));
                                            Double maxInterval = null;
                                            Iterator it = results.iterator();
                                            if (it.hasNext()) {
                                                double max = ((PaceSample) it.next()).interval;
                                                while (it.hasNext()) {
                                                    max = Math.max(max, ((PaceSample) it.next()).interval);
                                                }
                                                maxInterval = max;
                                            }
                                            // Each sample keeps its gap, and also that gap capped
                                            // at the largest earlier gap still in the list; with
                                            // an empty list the cap is 0. For example, an earlier
                                            // maximum of 2.0 and a gap of 3.1 store 3.1 and 2.0.
                                            double cap = maxInterval != null ? maxInterval.doubleValue() : 0.0d;
                                            results.add(new PaceSample(elapsedRealtime, interval, Math.min(interval, cap)));
                                            // Keeps at most 400 samples by dropping the oldest.
                                            if (results.size() > 400) {
                                                results.remove(0);
                                            }
                                        }
                                    }
                                }
                            }
                            // The advance time and position are updated on every advance, even
                            // when the gap is not recorded.
                            streamPlayer.pendingVolume = Double.valueOf(elapsedRealtime);
                            streamPlayer.startTime = marker;
                        }
                        // Distance behind the live edge, in seconds
                        Double liveOffset;
                        if (streamPlayer.autoPlay && !streamPlayer.isReleased) {
                            PeriodWindow window = streamPlayer.sessionTracker;
                            PlayerEngine player = streamPlayer.player;
                            Timeline timeline = player.getCurrentTimeline();
                            Number rawOffset;
                            if (!timeline.isEmpty()) {
                                timeline.getWindow(player.getCurrentWindowIndex(), window);
                                long windowStartTimeMs = window.windowStartTimeMs;
                                if (windowStartTimeMs != -9223372036854775807L) {
                                    long livePositionMs = player.getCurrentPosition() + windowStartTimeMs;
                                    Number seekOffset = streamPlayer.seekOffset;
                                    double correction;
                                    // A stored seekOffset corrects the wall clock only when its
                                    // magnitude is over half a second.
                                    if (seekOffset == null || !(Math.abs(correction = seekOffset.doubleValue()) > 0.5d)) {
                                        correction = 0.0d;
                                    }
                                    TimeSource timeSource = TimeSource.DEFAULT;
                                    // The offset is wall-clock time minus the live position of
                                    // playback. For example, now 1000.0 s, window start 990000 ms
                                    // and position 4000 ms give 1000 - 994 = 6 s. An empty
                                    // timeline or an unset window start gives no value.
                                    rawOffset = System.currentTimeMillis() / 1000.0d + correction - livePositionMs / 1000.0d;
                                } else {
                                    rawOffset = null;
                                }
                            } else {
                                rawOffset = null;
                            }
                            if (rawOffset != null) {
                                liveOffset = Math.max(0.0d, rawOffset.doubleValue());
                            } else {
                                liveOffset = null;
                            }
                        } else {
                            liveOffset = null;
                        }
                        Double offset;
                        if (liveOffset != null) {
                            // The offset beyond the configured latency, floored at zero:
                            // liveOffset 6 with latency 2 gives 4.
                            offset = Math.max(0.0d, liveOffset.doubleValue() - streamPlayer.latency);
                        } else {
                            offset = null;
                        }
                        // Correction runs only with autoPlay on, isPrepared off and the player
                        // reporting state 3.
                        if (streamPlayer.autoPlay && !streamPlayer.isPrepared && streamPlayer.player.playbackState() == 3) {
                            // Jump rule: the offset must be more than 12 s above the current
                            // target scale, and the current time must be past the bufferedSeconds
                            // cool-down.
                            if (!streamPlayer.isReleased && offset != null && offset.doubleValue() - streamPlayer.stateInfo.scale > 12.0d && elapsedRealtime >= streamPlayer.bufferedSeconds) {
                                Double lastLatency = streamPlayer.sampleWindow;
                                // A second jump within 8 s of the last one, while the offset is
                                // still above the recorded offset minus 5, means the jump did not
                                // help, so jumps pause for 60 s. Otherwise the time and offset are
                                // recorded and a localized message with the whole-second offset
                                // goes to setChannel. droppedFrames counts both outcomes.
                                if (lastLatency != null && elapsedRealtime - lastLatency.doubleValue() < 8.0d && offset.doubleValue() > streamPlayer.targetOffset - 5.0d) {
                                    streamPlayer.bufferedSeconds = elapsedRealtime + 60.0d;
                                    streamPlayer.droppedFrames++;
                                } else {
                                    streamPlayer.sampleWindow = Double.valueOf(elapsedRealtime);
                                    streamPlayer.targetOffset = offset.doubleValue();
                                    streamPlayer.droppedFrames++;
                                    streamPlayer.setChannel(Strings.localize("отстали на %@ с — перескок к эфиру", (int) offset.doubleValue()));
                                }
                            } else {
                                SampleBuffer sampleBuffer = streamPlayer.stateInfo;
                                boolean released = streamPlayer.isReleased;
                                boolean inBackground = streamPlayer.playsInBackground;
                                float currentSpeed = streamPlayer.playbackSpeed;
                                ArrayList history = sampleBuffer.history;
                                ArrayList sortedValues = sampleBuffer.sortedValues;
                                ArrayList samples = sampleBuffer.samples;
                                // The first reading marks the start of measurement; sinceStart and
                                // the start-of-play window are both measured from it.
                                if (sampleBuffer.lastValue == null) {
                                    sampleBuffer.lastValue = Double.valueOf(elapsedRealtime);
                                }
                                float speed = 1.0f;
                                // isReleased resets the buffer with a 10 s window and restarts the
                                // timing. Background playback drops readiness and the recent
                                // readings. A missing offset only updates the label. In each of
                                // these cases speed stays at 1.0.
                                if (released) {
                                    sampleBuffer.resetWithWindow(10.0d);
                                    sampleBuffer.lastValue = Double.valueOf(elapsedRealtime);
                                    sampleBuffer.label = Strings.localize("реклама");
                                } else if (inBackground) {
                                    sampleBuffer.ready = false;
                                    sampleBuffer.sortedValues.clear();
                                    sampleBuffer.peakValue = null;
                                    sampleBuffer.label = Strings.localize("фон");
                                } else if (offset == null) {
                                    sampleBuffer.label = Strings.localize("нет замера");
                                } else {
                                    double value = offset.doubleValue();
                                    double sinceStart = elapsedRealtime - sampleBuffer.lastValue.doubleValue();
                                    // Long-window samples are collected only while not catching
                                    // up, and at least 30 s after both the start and upperBound.
                                    // Otherwise they are thrown away.
                                    if (sampleBuffer.ready || sinceStart < 30.0d || (sampleBuffer.upperBound != null && elapsedRealtime - sampleBuffer.upperBound.doubleValue() < 30.0d)) {
                                        samples.clear();
                                    } else {
                                        samples.add(new HttpResponse(Double.valueOf(elapsedRealtime), offset));
                                        ListUtils2.removeIf(samples, new BanRecord(elapsedRealtime, (byte) 0));
                                        // With at least 80 samples spanning 28 s or more, their
                                        // median offset becomes minValue when it is lower than the
                                        // current value, so minValue can only go down.
                                        if (samples.size() >= 80 && elapsedRealtime - ((Number) ((HttpResponse) samples.get(0)).first).doubleValue() >= 28.0d) {
                                            ArrayList sampleValues = new ArrayList(CollectionUtils.sizeOrDefault(samples, 10));
                                            Iterator it = samples.iterator();
                                            while (it.hasNext()) {
                                                sampleValues.add(Double.valueOf(((Number) ((HttpResponse) it.next()).second).doubleValue()));
                                            }
                                            double median = SampleBuffer.median(sampleValues);
                                            Double currentMin = sampleBuffer.minValue;
                                            if (currentMin == null || median < currentMin.doubleValue()) {
                                                sampleBuffer.minValue = Double.valueOf(median);
                                            }
                                        }
                                    }
                                    // History stores the offset minus the buffered-ahead time.
                                    // Once 40 entries remain after pruning, their median becomes
                                    // lowerBound.
                                    history.add(new HttpResponse(Double.valueOf(elapsedRealtime), Double.valueOf(value - bufferAhead)));
                                    ListUtils2.removeIf(history, new BanRecord(elapsedRealtime, (byte) 1));
                                    if (history.size() >= 40) {
                                        ArrayList historyValues = new ArrayList(CollectionUtils.sizeOrDefault(history, 10));
                                        Iterator it2 = history.iterator();
                                        while (it2.hasNext()) {
                                            historyValues.add(Double.valueOf(((Number) ((HttpResponse) it2.next()).second).doubleValue()));
                                        }
                                        sampleBuffer.lowerBound = Double.valueOf(SampleBuffer.median(historyValues));
                                    }
                                    Double minValue = sampleBuffer.minValue;
                                    // Target scale: 2.5, or minValue clamped to between 1.5 and
                                    // 2.5, then raised to lowerBound + 0.9 and to each positive
                                    // capped gap + 0.9. For example, minValue 1.2 gives 1.5,
                                    // lowerBound 1.0 raises it to 1.9, and a capped gap of 1.4
                                    // raises it to 2.3.
                                    double min = Math.min(2.5d, minValue != null ? Math.max(1.5d, minValue.doubleValue()) : 2.5d);
                                    Double lowerBound = sampleBuffer.lowerBound;
                                    if (lowerBound != null) {
                                        min = Math.max(min, lowerBound.doubleValue() + 0.9d);
                                    }
                                    ArrayList results = sampleBuffer.results;
                                    ListUtils2.removeIf(results, new BanRecord(elapsedRealtime, (byte) 3));
                                    Iterator it3 = results.iterator();
                                    while (it3.hasNext()) {
                                        PaceSample paceSample = (PaceSample) it3.next();
                                        double clampedInterval = paceSample.clampedInterval;
                                        if (clampedInterval > 0.0d) {
                                            min = Math.max(min, clampedInterval + 0.9d);
                                        }
                                    }
                                    // Rounded to hundredths: the value is scaled by 100, passed
                                    // through BufferUtil.round and divided back.
                                    sampleBuffer.scale = BufferUtil.round(min * 100.0d) / 100.0d;
                                    Number peakValue = sampleBuffer.peakValue;
                                    // A reading more than 2 s away from the previous one restarts
                                    // the short window. The window then keeps only the last 5
                                    // readings.
                                    if (peakValue != null && Math.abs(value - peakValue.doubleValue()) > 2.0d) {
                                        sortedValues.clear();
                                    }
                                    sampleBuffer.peakValue = offset;
                                    sortedValues.add(offset);
                                    if (sortedValues.size() > 5) {
                                        sortedValues.remove(0);
                                    }
                                    // While fewer than 3 readings exist and catch-up has not
                                    // started, only a waiting label is set. After that, decisions
                                    // use the median of the short window before catch-up starts,
                                    // and the latest reading during catch-up.
                                    if (sortedValues.size() < 3 && !sampleBuffer.ready) {
                                        sampleBuffer.label = Strings.localize("замеры");
                                    } else {
                                        if (!sampleBuffer.ready) {
                                            value = SampleBuffer.median(sortedValues);
                                        }
                                        if (!sampleBuffer.ready) {
                                            // Catch-up starts only when none of the earlier checks
                                            // hold: no recent upperBound, past windowSize since
                                            // the start, an offset of at least scale + 0.5, and at
                                            // least 1.3 s buffered.
                                            Number upperBound = sampleBuffer.upperBound;
                                            if (upperBound != null && elapsedRealtime - upperBound.doubleValue() < 30.0d) {
                                                sampleBuffer.label = Strings.localize("после подвисания");
                                            } else if (sinceStart < sampleBuffer.windowSize) {
                                                sampleBuffer.label = Strings.localize("начало показа");
                                            } else if (value < sampleBuffer.scale + 0.5d) {
                                                sampleBuffer.label = Strings.localize("в норме");
                                            } else if (bufferAhead < 1.3d) {
                                                sampleBuffer.label = Strings.localize("мало запаса");
                                            } else {
                                                sampleBuffer.ready = true;
                                            }
                                        }
                                        if (sampleBuffer.ready) {
                                            // Catch-up ends once the offset is within 0.25 s of
                                            // the scale.
                                            if (value <= sampleBuffer.scale + 0.25d) {
                                                sampleBuffer.ready = false;
                                                sampleBuffer.midValue = null;
                                                sampleBuffer.label = Strings.localize("догнали");
                                            } else {
                                                // The required buffer grows with the current speed:
                                                // 0.8 at 1.0x and 0.825 at 1.1x. While a low-buffer
                                                // start time is held, bufferAhead must also clear a
                                                // further 0.4 before 1.1x is used again.
                                                double minBuffer = Math.max(0.0d, currentSpeed - 1.0d) * 0.25d + 0.8d;
                                                Double midValue = sampleBuffer.midValue;
                                                if (!(bufferAhead < (midValue != null ? minBuffer + 0.4d : minBuffer))) {
                                                    sampleBuffer.midValue = null;
                                                    sampleBuffer.label = Strings.localize("догоняем");
                                                    speed = 1.1f;
                                                } else if (midValue == null) {
                                                    sampleBuffer.midValue = Double.valueOf(elapsedRealtime);
                                                    sampleBuffer.label = Strings.localize("мало запаса");
                                                } else if (elapsedRealtime - midValue.doubleValue() >= 15.0d) {
                                                    sampleBuffer.ready = false;
                                                    sampleBuffer.midValue = null;
                                                    sampleBuffer.label = Strings.localize("сеть не тянет ускорение");
                                                } else {
                                                    sampleBuffer.label = Strings.localize("мало запаса");
                                                }
                                            }
                                        }
                                    }
                                }
                                // Playback params are sent only on change. Any path that does not
                                // pick 1.1 sets the speed back to 1.0.
                                if (speed != streamPlayer.playbackSpeed) {
                                    streamPlayer.playbackSpeed = speed;
                                    streamPlayer.player.setPlaybackParams(new PlaybackParams(speed, 1.0f));
                                }
                            }
                        }
                        // Reports the raw live offset, not the latency-adjusted one, along with
                        // the buffered-ahead seconds. The repost that follows schedules the next
                        // pass 250 ms later, whether or not the player is playing.
                        streamPlayer.reportStats(liveOffset, bufferAhead);
                    }
                    ((StreamPlayer) this.target).handler.postDelayed(this, 250L);
                    return;
                }
                case 4:
                    ((Refresher) this.target).refresh();
                    return;
                case 5: {
                    ConnectionHolder connectionHolder = (ConnectionHolder) this.target;
                    ClientSet clientSet = connectionHolder.owner.clients;
                    MessengerHolder messengerHolder = connectionHolder.messengerHolder;
                    // Throws a NullPointerException if the holder is null, before the binder is
                    // removed from the owner's client set.
                    messengerHolder.getClass();
                    clientSet.remove(((Messenger) messengerHolder.messenger).getBinder());
                    return;
                }
                case 6:
                    // Exceptions from the wrapped runnable are logged and swallowed, while Errors
                    // still propagate.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Exception e) {
                        Log3.error("Executor", "Background execution failure.", e);
                    }
                    return;
                case 7:
                    ((StaggeredGridLayoutManager) this.target).z0();
                    return;
                case 8: {
                    TaskQueue taskQueue = (TaskQueue) this.target;
                    QueuedTask queuedTask;
                    // runnerCount is raised and the first task is taken while holding the queue's
                    // lock.
                    synchronized (taskQueue) {
                        taskQueue.runnerCount++;
                        queuedTask = taskQueue.nextTask();
                    }
                    if (queuedTask != null) {
                        Thread currentThread = Thread.currentThread();
                        String name = currentThread.getName();
                        // Keeps running queued tasks on this thread until none is left
                        while (true) {
                            QueuedTask current = queuedTask;
                            try {
                                // Each task runs with the thread renamed to the task's name. The
                                // original name is restored when the loop ends or when a failure
                                // escapes.
                                currentThread.setName(current.name);
                                Logger logger = ((TaskQueue) this.target).logger;
                                TaskLane taskLane = current.lane;
                                // Timing and start and finish logs are produced only when FINE
                                // logging is enabled.
                                boolean isLoggable = logger.isLoggable(Level.FINE);
                                long startNanos = -1L;
                                if (isLoggable) {
                                    startNanos = System.nanoTime();
                                    TaskLogger.log(logger, current, taskLane, "starting");
                                }
                                long measure;
                                try {
                                    // measure() runs the task, and its return value is passed to
                                    // afterRun.
                                    measure = current.measure();
                                } catch (Throwable th) {
                                    if (isLoggable) {
                                        TaskLogger.log(logger, current, taskLane, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                                    }
                                    throw th;
                                }
                                if (isLoggable) {
                                    TaskLogger.log(logger, current, taskLane, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                                }
                                TaskQueue taskQueue2 = (TaskQueue) this.target;
                                // Recording the result and taking the next task happen under one
                                // lock, so the queue's state between tasks changes in a single
                                // step.
                                synchronized (taskQueue2) {
                                    taskQueue2.afterRun(current, measure, true);
                                    queuedTask = taskQueue2.nextTask();
                                }
                                if (queuedTask == null) {
                                    break;
                                }
                            } catch (Throwable th2) {
                                try {
                                    TaskQueue taskQueue3 = (TaskQueue) this.target;
                                    synchronized (taskQueue3) {
                                        // A failed run is recorded with -1 and false before the
                                        // throwable is handled.
                                        taskQueue3.afterRun(current, -1L, false);
                                    }
                                    // An InterruptedException sets the thread's interrupt flag
                                    // again and ends the loop. Any other throwable is rethrown
                                    // after the thread name is restored.
                                    if (!(th2 instanceof InterruptedException)) {
                                        throw th2;
                                    }
                                    Thread.currentThread().interrupt();
                                } catch (Throwable th3) {
                                    currentThread.setName(name);
                                    throw th3;
                                }
                                break;
                            }
                        }
                        currentThread.setName(name);
                    }
                    return;
                }
                case 9:
                    ((Client) this.target).process();
                    return;
                case 10: {
                    com.google.android.gms.common.internal.a apiClient = ((Client) ((ClientHolder) this.target).client).apiClient;
                    apiClient.a(apiClient.getClass().getName() + " disconnecting because it was signed out.");
                    return;
                }
                case 11:
                    throw null;
                default:
                    Token token = SharedState.token;
                    throw null;
            }
        } catch (Throwable th4) {
            // Checked throwables from any job leave run without a throws clause.
            throw sneakyThrow(th4);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

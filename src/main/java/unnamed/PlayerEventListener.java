/*
 * Bridges player callbacks to a StreamPlayer host, whose public fields hold all the shared state.
 * Playback state changes time the gap between state 2 and state 3 and fire a completion action on
 * state 4. Errors are named, then answered with a stop, the host's retry action or a delayed
 * reconnect. Timeline changes feed a 20-second window of delay samples whose minimum sets
 * host.latency, and play-when-ready changes are passed to a listener. The autoPlay flag, raised by
 * the first state 3, gates both the state tracking and the latency sampling.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.Iterator;

public final class PlayerEventListener implements PlaybackEventListener {
    public final StreamPlayer host;

    public PlayerEventListener(final StreamPlayer host) {
        this.host = host;
    }

    @Override
    public final void onPlaybackStateChanged(final int playbackState) {
        // Times here come from the monotonic elapsedRealtime clock in seconds, so every difference
        // below is in seconds and is unaffected by wall-clock changes.
        final double now = SystemClock.elapsedRealtime() / 1000.0;
        // This block must run before the autoPlay block. State 3 always clears reconnectAttempts,
        // so the next error's reconnect starts from the shortest delay. The first state 3 also
        // turns on autoPlay, and nothing below or in onTimelineChanged runs without it.
        if (playbackState == 3) {
            this.host.reconnectAttempts = 0;
            if (!this.host.autoPlay) {
                this.host.autoPlay = true;
                this.host.videoHeight = 0;
            }
        }
        if (this.host.autoPlay) {
            // A state-2 period opens only once: isPrepared stays true until a state 3 closes it,
            // and pendingSeek records when the period began. isBuffering copies isReleased, so a
            // period that begins while isReleased is set is skipped even if isReleased clears
            // before it ends.
            if (playbackState == 2 && !this.host.isPrepared) {
                this.host.isPrepared = true;
                this.host.pendingSeek = now;
                this.host.isBuffering = this.host.isReleased;
            } else if (playbackState == 3 && this.host.isPrepared) {
                this.host.isPrepared = false;
                final Number positionSeconds;
                // Length of the period: for example, state 2 at 100.0 s and state 3 at 100.4 s
                // gives 0.4. A missing start time gives 0.0.
                final double n2 = ((positionSeconds = this.host.pendingSeek) != null) ? (now - positionSeconds.doubleValue()) : 0.0;
                if (!this.host.isBuffering && !this.host.isReleased) {
                    // Periods shorter than 0.15 s change nothing. A longer one increments
                    // videoWidth and resets stateInfo with upperBound set to now, but only when
                    // stateInfo.lastValue exists and is at least 3 s old. With now at 100.4, a
                    // lastValue of 96.0 gives 4.4 and counts; 99.0 gives 1.4 and changes nothing.
                    if (n2 >= 0.15) {
                        final Double lastValue = this.host.stateInfo.lastValue;
                        if (lastValue != null && now - lastValue >= 3.0) {
                            final StreamPlayer host = this.host;
                            ++host.videoWidth;
                            final SampleBuffer stateInfo = this.host.stateInfo;
                            stateInfo.upperBound = now;
                            stateInfo.ready = false;
                            stateInfo.midValue = null;
                            stateInfo.sortedValues.clear();
                            stateInfo.peakValue = null;
                            stateInfo.samples.clear();
                        }
                    } else {
                        // Only a null check on stateInfo; a short period leaves everything as it
                        // was.
                        this.host.stateInfo.getClass();
                    }
                }
                // Cleared whichever branch ran, so the next state 2 opens a fresh period.
                this.host.pendingSeek = null;
                this.host.isBuffering = false;
            } else if (playbackState == 4 && !this.host.ended) {
                this.host.ended = true;
                final VoidCallback onErrorAction = this.host.completionAction;
                if (onErrorAction != null) {
                    onErrorAction.run();
                }
            }
        }
    }

    @Override
    public final void onTracksChanged(final TrackGroups timelineChange) {
        timelineChange.getClass();
        this.host.applyQualityTrack();
    }

    @Override
    public final void onPlayerError(final PlayerError ex) {
        ex.getClass();
        String s;
        // The nested switches form one lookup over 1000 to 1004, 2000 to 2008, 3001 to 3004, 4001
        // to 4006, 5001 to 5004, 6000 to 6008, 7000 to 7001 and a set of negative codes. A code
        // matched by none of them, such as 5000 or -1, gives "invalid error code" below 1000000
        // and "custom error code" otherwise.
        switch (ex.errorCode) {
            case 1004: {
                s = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            }
            case 1003: {
                s = "ERROR_CODE_TIMEOUT";
                break;
            }
            case 1002: {
                s = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            }
            case 1001: {
                s = "ERROR_CODE_REMOTE_ERROR";
                break;
            }
            case 1000: {
                s = "ERROR_CODE_UNSPECIFIED";
                break;
            }
            default: {
                switch (ex.errorCode) {
                    default: {
                        switch (ex.errorCode) {
                            case 7001: {
                                s = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                break;
                            }
                            case 7000: {
                                s = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                                break;
                            }
                            default: {
                                switch (ex.errorCode) {
                                    default: {
                                        switch (ex.errorCode) {
                                            case 6008: {
                                                s = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                break;
                                            }
                                            case 6007: {
                                                s = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                break;
                                            }
                                            case 6006: {
                                                s = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                break;
                                            }
                                            case 6005: {
                                                s = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                break;
                                            }
                                            case 6004: {
                                                s = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                break;
                                            }
                                            case 6003: {
                                                s = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                break;
                                            }
                                            case 6002: {
                                                s = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                break;
                                            }
                                            case 6001: {
                                                s = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                break;
                                            }
                                            case 6000: {
                                                s = "ERROR_CODE_DRM_UNSPECIFIED";
                                                break;
                                            }
                                            default: {
                                                if (ex.errorCode < 1000000) {
                                                    s = "invalid error code";
                                                    break;
                                                }
                                                s = "custom error code";
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                    case 5004: {
                                        s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                        break;
                                    }
                                    case 5003: {
                                        s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                        break;
                                    }
                                    case 5002: {
                                        s = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                        break;
                                    }
                                    case 5001: {
                                        s = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        break;
                    }
                    case 4006: {
                        s = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                        break;
                    }
                    case 4005: {
                        s = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                        break;
                    }
                    case 4004: {
                        s = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                        break;
                    }
                    case 4003: {
                        s = "ERROR_CODE_DECODING_FAILED";
                        break;
                    }
                    case 4002: {
                        s = "ERROR_CODE_DECODER_QUERY_FAILED";
                        break;
                    }
                    case 4001: {
                        s = "ERROR_CODE_DECODER_INIT_FAILED";
                        break;
                    }
                }
                break;
            }
            case 3004: {
                s = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            }
            case 3003: {
                s = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            }
            case 3002: {
                s = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            }
            case 3001: {
                s = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            }
            case 2008: {
                s = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            }
            case 2007: {
                s = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            }
            case 2006: {
                s = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            }
            case 2005: {
                s = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            }
            case 2004: {
                s = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            }
            case 2003: {
                s = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            }
            case 2002: {
                s = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            }
            case 2001: {
                s = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            }
            case 2000: {
                s = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            }
            case -100: {
                s = "ERROR_CODE_DISCONNECTED";
                break;
            }
            case -102: {
                s = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            }
            case -103: {
                s = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            }
            case -104: {
                s = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            }
            case -105: {
                s = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            }
            case -106: {
                s = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            }
            case -107: {
                s = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            }
            case -108: {
                s = "ERROR_CODE_SETUP_REQUIRED";
                break;
            }
            case -110: {
                s = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            }
            case -109: {
                s = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            }
            case -6: {
                s = "ERROR_CODE_NOT_SUPPORTED";
                break;
            }
            case -4: {
                s = "ERROR_CODE_PERMISSION_DENIED";
                break;
            }
            case -3: {
                s = "ERROR_CODE_BAD_VALUE";
                break;
            }
            case -2: {
                s = "ERROR_CODE_INVALID_STATE";
                break;
            }
        }
        this.host.channelName = s;
        ex.getMessage();
        // Code 1002 stops the player and schedules no reconnect; the host's channel text is
        // replaced with a fixed message resolved through Strings.get.
        if (ex.errorCode == 1002) {
            this.host.setChannel(Strings.get("отстали от плейлиста"));
            this.host.player.stop();
            return;
        }
        final Throwable cause = ex.getCause();
        HttpErrorException httpErrorException;
        // Only an HttpErrorException cause supplies a status code; any other cause, or none,
        // leaves statusCode null and falls through to the reconnect.
        if (cause instanceof HttpErrorException) {
            httpErrorException = (HttpErrorException)cause;
        }
        else {
            httpErrorException = null;
        }
        final Integer statusCode = (httpErrorException != null) ? httpErrorException.responseCode : null;
        // HTTP 401 and 403 hand control to retryAction and skip the reconnect entirely; if
        // retryAction is null, nothing more happens for this error.
        if ((statusCode != null && statusCode == 401) || (statusCode != null && statusCode == 403)) {
            final VoidCallback retryAction = this.host.retryAction;
            if (retryAction != null) {
                retryAction.run();
            }
            return;
        }
        // Reschedule the reconnect with a growing delay
        final Handler handler = this.host.handler;
        final PlayerTask retryRunnable = this.host.reconnectRunnable;
        // Removing any queued reconnectRunnable first leaves at most one copy of it pending on
        // handler from this path.
        handler.removeCallbacks(retryRunnable);
        final int reconnectAttempts = this.host.reconnectAttempts;
        // The delay is indexed by reconnectAttempts, capped at 3: 0 gives 2000 ms, 2 gives 8000
        // ms, and 3 or more gives 15000 ms. The count is not advanced here; onPlaybackStateChanged
        // resets it to 0 on state 3.
        handler.postDelayed(retryRunnable, new long[] { 2000L, 4000L, 8000L, 15000L }[Math.min(reconnectAttempts, 3)]);
    }

    @Override
    public final void onTimelineChanged(final MediaTimeline timeline, final int n) {
        timeline.getClass();
        if (n != 1 || !this.host.autoPlay || this.host.isReleased) {
            return;
        }
        final PeriodWindow sessionTracker = this.host.sessionTracker;
        final ExoPlayerImpl player = this.host.player;
        final Timeline currentTimeline = player.getCurrentTimeline();
        currentTimeline.getClass();
        Double delay = null;
        if (!currentTimeline.isEmpty()) {
            currentTimeline.getWindow(player.getCurrentWindowIndex(), sessionTracker);
            // Both times must differ from the sentinel -9223372036854775807, which is
            // Long.MIN_VALUE + 1. Otherwise delay stays null and the call returns without
            // sampling.
            if (sessionTracker.windowStartTimeMs != -9223372036854775807L && sessionTracker.defaultPositionUs != -9223372036854775807L) {
                final double n2 = 0.0;
                final Number seekOffset = this.host.seekOffset;
                double doubleValue = n2;
                // seekOffset counts only when its magnitude exceeds 0.5 s: 0.3 is treated as 0.0,
                // while -1.2 is used as it is.
                if (seekOffset != null) {
                    final double doubleValue2 = seekOffset.doubleValue();
                    if (Math.abs(doubleValue2) > 0.5) {
                        doubleValue = doubleValue2;
                    }
                }
                final MathHelper mathHelper = MathHelper.INSTANCE;
                // Integer division cuts defaultPositionUs to whole milliseconds before
                // windowStartTimeMs is added. Example: windowStartTimeMs 50000 and
                // defaultPositionUs 40000000 give 90.0 s; with the wall clock at 100.5 s and no
                // offset, delay is 10.5 s.
                delay = (System.currentTimeMillis() / 1000.0 + doubleValue) - (sessionTracker.defaultPositionUs / 1000L + sessionTracker.windowStartTimeMs) / 1000.0;
            }
        }
        if (delay == null) {
            return;
        }
        final double n3 = SystemClock.elapsedRealtime() / 1000.0;
        // Each sample pairs the monotonic time, used for aging, with the delay, used for the
        // minimum below.
        this.host.sampleWindowQueue.addLast(new HttpResponse(n3, delay));
        SampleQueue sampleWindow;
        // Drop samples older than 20 seconds
        while (true) {
            final double age = n3 - ((Number)((HttpResponse)this.host.sampleWindowQueue.first()).first).doubleValue();
            sampleWindow = this.host.sampleWindowQueue;
            // The sample just added has age 0, so trimming stops before the queue is emptied.
            if (!(age > 20.0)) {
                break;
            }
            sampleWindow.removeFirst();
        }
        final Iterator iterator = sampleWindow.iterator();
        // An empty window is reported through ExceptionUtil.report and leaves latency unchanged.
        if (!iterator.hasNext()) {
            ExceptionUtil.report();
            return;
        }
        // The smallest delay in the window wins, so one slow sample does not raise latency while a
        // faster one is still within 20 s.
        double doubleValue3 = ((Number)((HttpResponse)iterator.next()).second).doubleValue();
        while (iterator.hasNext()) {
            doubleValue3 = Math.min(doubleValue3, ((Number)((HttpResponse)iterator.next()).second).doubleValue());
        }
        // A 3 s margin is subtracted while ended is false and none once it is true, and the
        // minimum must exceed 6 s plus that margin. Not ended: 10.5 gives 7.5 and 8.0 gives 0.0.
        // Ended: 8.0 gives 8.0.
        final double n4 = this.host.ended ? 0.0 : 3.0;
        double n5;
        if (doubleValue3 > 6.0 + n4) {
            n5 = doubleValue3 - n4;
        }
        else {
            n5 = 0.0;
        }
        if ((n5 > 0.0) != (this.host.latency > 0.0)) {
            String.format("%.1f", Arrays.copyOf(new Object[] { n5 }, 1));
        }
        // Overwritten on every sampled call, with 0.0 when the minimum is under the threshold.
        this.host.latency = n5;
    }

    @Override
    public final void onPlayWhenReadyChanged(final int n, final boolean b) {
        if (n != 2 && n != 3) {
            return;
        }
        final boolean b2 = !b;
        this.host.playing = b2;
        final PlayerViewCallback qualityListener = this.host.stateListener;
        if (qualityListener != null) {
            qualityListener.invoke(b2);
        }
    }
}

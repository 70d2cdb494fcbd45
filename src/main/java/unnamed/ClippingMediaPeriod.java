/*
 * Wraps a child MediaPeriod and presents it as clipped to the window from startUs to endUs, where
 * an endUs of Long.MIN_VALUE means the window has no end. Positions that the child returns from
 * track selection, seeking, discontinuities, buffering and load progress are clamped into that
 * window, and seek tolerances are narrowed so that adjusted seeks stay inside it. In prepare the
 * period registers itself as the child's callback and then forwards the child's events with itself
 * as the source, so prepare must run before the child reports back. The streams that selectTracks
 * hands out are ClippedSampleStream wrappers around the child's streams. pendingStartUs holds a
 * start position that readDiscontinuity reports once, before any of the child's own
 * discontinuities.
 */
package unnamed;

import java.util.Objects;

public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Set by prepare. Before that it is null, and the forwarding methods fail on it through
     * getClass().
     */
    public MediaPeriodCallback callback;
    /**
     * Set once readDiscontinuity has reported the pending start, or by selectTracks after release.
     * While it is true, hasPendingStart is false.
     */
    public boolean endReached;
    public long endUs;
    public ClippingException loadError;
    public final MediaPeriod mediaPeriod;
    /**
     * Start position that readDiscontinuity has still to report, or the unset sentinel
     * -9223372036854775807 (Long.MIN_VALUE + 1) when nothing is pending.
     */
    public long pendingStartUs;
    public boolean released;
    /**
     * Holds one entry per stream slot from the last selectTracks call, with null where a slot has
     * no stream.
     */
    public ClippedSampleStream[] sampleStreams;
    public long startUs;

    /**
     * When z is true, the clip start j is queued as a pending discontinuity so that the first
     * readDiscontinuity reports it. Otherwise nothing is pending.
     */
    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean z, long j, long j2, int i) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippedSampleStream[0];
        this.pendingStartUs = z ? j : -9223372036854775807L;
        this.lastReadUs = -9223372036854775807L;
        this.startUs = j;
        this.endUs = j2;
    }

    public final boolean hasPendingStart() {
        // Both conditions are needed. readDiscontinuity sets endReached before it recurses, and
        // that is what ends its recursion after one level.
        return this.pendingStartUs != -9223372036854775807L && !this.endReached;
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriod mediaPeriod = (MediaPeriod) sequenceableLoader;
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        // Forces a NullPointerException if prepare has not yet set the callback.
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        // While a load error is recorded, preparation is not passed on, and maybeThrowPrepareError
        // raises the error instead.
        if (this.loadError != null) {
            return;
        }
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    /**
     * Last position returned by readDiscontinuity. It is used so that the same clamped position is
     * not reported twice in a row.
     */
    public long lastReadUs;

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        boolean z;
        // Unwraps the caller's streams into their child streams so that the child sees its own
        // objects. A slot holding anything other than a ClippedSampleStream fails the cast.
        this.sampleStreams = new ClippedSampleStream[sampleStreamArr.length];
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            ClippedSampleStream[] clippedSampleStreamArr = this.sampleStreams;
            SampleStream sampleStream = sampleStreamArr[i];
            ClippedSampleStream clippedSampleStream = (ClippedSampleStream) sampleStream;
            clippedSampleStreamArr[i] = clippedSampleStream;
            sampleStreamArr2[i] = clippedSampleStream != null ? clippedSampleStream.childStream : null;
        }
        long g2 = this.mediaPeriod.selectTracks(trackSelectionArr, zArr, sampleStreamArr2, zArr2, j);
        long j2 = this.endUs;
        long max = Math.max(g2, j);
        // The child's position is raised to at least the requested position j and capped at endUs.
        // For example, child 4000, j 5000 and endUs 8000 give 5000.
        long j3 = j2 != Long.MIN_VALUE ? Math.min(max, j2) : max;
        boolean hasPendingStart = false;
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream2 = sampleStreamArr2[i2];
            if (sampleStream2 == null) {
                this.sampleStreams[i2] = null;
            } else {
                ClippedSampleStream clippedSampleStream2 = this.sampleStreams[i2];
                // A wrapper is kept when the child returned the same stream. Only new or replaced
                // streams get a fresh wrapper and a fresh decision about the initial
                // discontinuity.
                if (clippedSampleStream2 == null || clippedSampleStream2.childStream != sampleStream2) {
                    if (hasPendingStart()) {
                        // A new stream needs the pending start when the child landed before the
                        // requested position, or when it landed past zero on a format that
                        // FormatUtil.isSyncSampleFormat rejects. At position zero, or with no
                        // selection, it does not.
                        if (g2 < j) {
                            z = true;
                        } else if (g2 != 0) {
                            TrackSelection trackSelection = trackSelectionArr[i2];
                            if (trackSelection != null) {
                                TrackFormat format = trackSelection.getSelectedFormat();
                                z = !FormatUtil.isSyncSampleFormat(format.sampleMimeType, format.codecs);
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    this.sampleStreams[i2] = new ClippedSampleStream(this, Objects.requireNonNull(sampleStreamArr2[i2]), z);
                    hasPendingStart |= z;
                }
            }
            sampleStreamArr[i2] = this.sampleStreams[i2];
        }
        // The pending start is kept, at the clamped position, only if some new stream needs it.
        // Otherwise it is cleared.
        this.pendingStartUs = hasPendingStart ? j3 : -9223372036854775807L;
        if (this.released) {
            this.endReached = true;
        }
        return j3;
    }

    @Override
    public final void release() {
        this.released = true;
        this.mediaPeriod.release();
    }

    @Override
    public final long getBufferedPositionUs() {
        long i = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE from the child means everything is buffered. The clipped period also
        // reports it once the child reaches endUs: with endUs 10000 and a child value of 12000 the
        // result is Long.MIN_VALUE.
        if (i != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || i < j) {
                return i;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long readDiscontinuity() {
        if (hasPendingStart()) {
            // Setting endReached first makes hasPendingStart false, so the recursive call goes
            // straight to the child.
            this.endReached = true;
            long j = this.pendingStartUs;
            this.pendingStartUs = -9223372036854775807L;
            this.lastReadUs = j;
            // Trace with pending 2000, startUs 2000 and a child report of 1500. The recursive call
            // clamps 1500 to 2000, which equals lastReadUs, so it returns unset, and 2000 is
            // returned.
            long readDiscontinuity = readDiscontinuity();
            return readDiscontinuity != -9223372036854775807L ? readDiscontinuity : j;
        }
        long j2 = this.mediaPeriod.readDiscontinuity();
        if (j2 != -9223372036854775807L) {
            long j3 = this.startUs;
            long j4 = this.endUs;
            long max = Math.max(j2, j3);
            if (j4 != Long.MIN_VALUE) {
                max = Math.min(max, j4);
            }
            // A clamped position equal to the last one returned is dropped, because clamping can
            // map different child positions to the same value.
            if (max != this.lastReadUs) {
                this.lastReadUs = max;
                return max;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        // A seek to the clip start is returned as it is, without asking the child.
        if (j == this.startUs) {
            return this.startUs;
        }
        // Tolerances are cut so the adjusted position cannot go before startUs or past endUs. For
        // example, startUs 1000, j 3000 and toleranceBefore 5000 give a before-tolerance of 2000.
        // With no end, the after-tolerance is only floored at zero.
        long j2 = MathUtil.constrain(seekParameters.toleranceBeforeUs, 0L, j - this.startUs);
        long j3 = seekParameters.toleranceAfterUs;
        long j4 = this.endUs;
        long j5 = MathUtil.constrain(j3, 0L, j4 == Long.MIN_VALUE ? Long.MAX_VALUE : j4 - j);
        // The original parameters are reused when neither tolerance changed.
        SeekParameters seekParameters2 = (j2 == seekParameters.toleranceBeforeUs && j5 == seekParameters.toleranceAfterUs) ? seekParameters : new SeekParameters(j2, j5);
        return this.mediaPeriod.getAdjustedSeekPositionUs(j, seekParameters2);
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long j) {
        this.callback = mediaPeriodCallback;
        // Passes itself rather than the caller's callback, so the child's events reach onPrepared
        // and onContinueLoadingRequested here first.
        this.mediaPeriod.prepare(this, j);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Uses the same rule as getBufferedPositionUs: reaching endUs counts as nothing left to
        // load.
        long q = this.mediaPeriod.getNextLoadPositionUs();
        if (q != Long.MIN_VALUE) {
            long j = this.endUs;
            if (j == Long.MIN_VALUE || q < j) {
                return q;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            ClippingException clippingException = this.loadError;
            if (clippingException != null) {
                // Any throwable, checked or not, is rethrown unchanged through sneakyThrow,
                // because this method declares none.
                throw clippingException;
            }
            this.mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long seekToUs(long j) {
        // An explicit seek drops any pending start and lets each wrapper send end of stream again.
        this.pendingStartUs = -9223372036854775807L;
        for (ClippedSampleStream clippedSampleStream : this.sampleStreams) {
            if (clippedSampleStream != null) {
                clippedSampleStream.sentEndOfStream = false;
            }
        }
        long t = this.mediaPeriod.seekToUs(j);
        long j2 = this.startUs;
        long j3 = this.endUs;
        long max = Math.max(t, j2);
        // The child's seek result is clamped to the range from startUs to endUs.
        return j3 != Long.MIN_VALUE ? Math.min(max, j3) : max;
    }

    @Override
    public final void discardBuffer(long j) {
        this.mediaPeriod.discardBuffer(j);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape. The RuntimeException return type
        // only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

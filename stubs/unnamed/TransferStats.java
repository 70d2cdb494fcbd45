// Stand-in for Media3's DefaultBandwidthMeter under a renamed name: the data sources add up the
// bytes of network transfers here; each finished transfer gives a bitrate sample, and the weighted
// median of the samples is the estimate its listeners are told.
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TransferStats {
    // Media3 keeps its default initial estimates in static tables here; the data sources read this
    // field only so that the class is loaded first. No selection is kept in it.
    public static final TrackSelection SELECTION = null;

    public final Clock clock = SystemClock::elapsedRealtime;
    public final BitrateEstimator bitrateEstimator = new BitrateEstimator(2000);
    public final CopyOnWriteArrayList<BandwidthListener> listeners = new CopyOnWriteArrayList<>();
    // Open network transfers; the sample window runs while any is open.
    public int openCount;
    public long sampleStartMs;
    public long bytesSinceSample;
    public long elapsedMs;
    public long bytesTotal;
    // Media3's initial estimate for an unknown network: 1 Mbit/s.
    public long bitrateEstimate = 1000000L;
    public long lastReportedBitrate = Long.MIN_VALUE;

    /** Tells the listeners of one sample; an empty sample with an unchanged estimate is not told. */
    public final void notifySample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0L && bitrateEstimate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrateEstimate;
        for (BandwidthListener listener : listeners) {
            listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }
}

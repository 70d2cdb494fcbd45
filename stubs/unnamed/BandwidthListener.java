// Stand-in for Media3's BandwidthMeter.EventListener: told each bandwidth sample.
package unnamed;

public interface BandwidthListener {
    void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
}

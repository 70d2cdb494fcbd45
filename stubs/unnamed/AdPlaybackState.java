// Stand-in for Media3's AdPlaybackState under its renamed name: the times of a period's ad groups.
package unnamed;

public final class AdPlaybackState {
    // No ads: a live stream here has none.
    public static final AdPlaybackState NONE = new AdPlaybackState(new long[0]);

    public final long[] adGroupTimesUs;

    public AdPlaybackState(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}

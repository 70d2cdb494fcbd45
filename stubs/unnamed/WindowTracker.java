// Stand-in for Media3's Timeline.Period as the session tracker names it: the period it looks periods
// up into, and the ad group times it reads from them.
package unnamed;

public final class WindowTracker extends Period {
    // Media3's Period.getAdGroupTimeUs: where in the period the ad group plays.
    public final long markAdGroup(int adGroupIndex) {
        return adPlaybackState.adGroupTimesUs[adGroupIndex];
    }
}

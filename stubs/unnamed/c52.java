// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackOptions under its obfuscated name: how many
// locations (type 1) and tracks (type 2) there are and how many are excluded; e asks for tracks
// to be tried before locations.
package unnamed;

public final class c52 {
    public final int numberOfLocations;
    public final int numberOfExcludedLocations;
    public final int numberOfTracks;
    public final int numberOfExcludedTracks;
    public final boolean e;

    public c52(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks, boolean e) {
        this.numberOfLocations = numberOfLocations;
        this.numberOfExcludedLocations = numberOfExcludedLocations;
        this.numberOfTracks = numberOfTracks;
        this.numberOfExcludedTracks = numberOfExcludedTracks;
        this.e = e;
    }

    /** isFallbackAvailable: more than one location (1) or track (2) is left to fall back among. */
    public boolean a(int type) {
        if (type == 1) {
            return numberOfLocations - numberOfExcludedLocations > 1;
        }
        return numberOfTracks - numberOfExcludedTracks > 1;
    }
}

// Stand-in for Media3's HLS SteeringManifest: version, time to live, reload URI, pathway priority and clones.
package unnamed;

import android.net.Uri;

public final class SteeringManifest {
    public final int version;
    public final long timeToLiveMs;
    public final Uri reloadUri;
    public final FrozenList<String> pathwayPriority;
    public final FrozenList<PathwayClone> pathwayClones;

    public SteeringManifest(int version, long timeToLiveMs, Uri reloadUri, FrozenList<String> pathwayPriority, FrozenList<PathwayClone> pathwayClones) {
        this.version = version;
        this.timeToLiveMs = timeToLiveMs;
        this.reloadUri = reloadUri;
        this.pathwayPriority = pathwayPriority;
        this.pathwayClones = pathwayClones;
    }
}

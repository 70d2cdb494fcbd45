// Stand-in for Media3's TrackSelectionParameters under its renamed name, as the player's listeners
// receive it: the track types turned off and the per-group overrides.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class TrackSelectionOptions {
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroupData, TrackOverride> overrides;

    public TrackSelectionOptions(Set<Integer> disabledTrackTypes) {
        this(disabledTrackTypes, Collections.<TrackGroupData, TrackOverride>emptyMap());
    }

    public TrackSelectionOptions(Set<Integer> disabledTrackTypes, Map<TrackGroupData, TrackOverride> overrides) {
        this.disabledTrackTypes = disabledTrackTypes;
        this.overrides = overrides;
    }
}

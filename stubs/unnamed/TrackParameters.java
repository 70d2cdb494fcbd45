// Stand-in for Media3's DefaultTrackSelector.Parameters under the renamed name the app's player
// sets: the track types turned off and the per-group overrides.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class TrackParameters extends TrackSelectionOptions {
    public static final TrackParameters DEFAULT = new TrackParameters(
            java.util.Collections.<Integer>emptySet(), java.util.Collections.emptyMap());

    public TrackParameters(Set<Integer> disabledTrackTypes, Map<TrackGroupData, TrackOverride> overrides) {
        super(disabledTrackTypes, overrides);
    }
}

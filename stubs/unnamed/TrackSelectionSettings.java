// Stand-in for Media3's DefaultTrackSelector.Parameters under its renamed name: the track
// selection settings a player's listeners are told of, a TrackSelectionOptions.
package unnamed;

import java.util.Set;

public final class TrackSelectionSettings extends TrackSelectionOptions {
    public TrackSelectionSettings(Set<Integer> disabledTrackTypes) {
        super(disabledTrackTypes);
    }
}

// Stand-in for Media3's TrackSelectionParameters under its renamed name, as the player's listeners
// receive it: the track types turned off.
package unnamed;

import java.util.Set;

public class TrackSelectionOptions {
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionOptions(Set<Integer> disabledTrackTypes) {
        this.disabledTrackTypes = disabledTrackTypes;
    }
}

// Stand-in for Media3's Tracks under its renamed name: the track groups of the current item.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TrackGroups {
    // Nothing is decoded, so there are no tracks until a source names some.
    public static final TrackGroups EMPTY = new TrackGroups(Collections.emptyList());

    // TrackGroupInfo items, fixed once made.
    public final ImmutableSeq groups;

    public TrackGroups(List groups) {
        this.groups = ImmutableSeq.copyOf(groups);
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }
}

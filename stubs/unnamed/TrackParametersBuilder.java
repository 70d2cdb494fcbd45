// Stand-in for Media3's DefaultTrackSelector.Parameters.Builder under its renamed name: a copy of
// some parameters to change and build anew.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TrackParametersBuilder {
    public final Set<Integer> disabledTrackTypes;
    public final Map<TrackGroupData, TrackOverride> overrides;

    public TrackParametersBuilder(TrackParameters from) {
        this.disabledTrackTypes = new LinkedHashSet<>(from.disabledTrackTypes);
        this.overrides = new LinkedHashMap<>(from.overrides);
    }

    // An override replaces the one its group had, as in Media3.
    public final TrackParametersBuilder addOverride(TrackOverride override) {
        overrides.put(override.group, override);
        return this;
    }

    public final TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) {
            disabledTrackTypes.add(trackType);
        } else {
            disabledTrackTypes.remove(trackType);
        }
        return this;
    }

    public final TrackParameters build() {
        return new TrackParameters(Collections.unmodifiableSet(new LinkedHashSet<>(disabledTrackTypes)),
                Collections.unmodifiableMap(new LinkedHashMap<>(overrides)));
    }
}

// Stand-in for the renamed read-only marker interface of the Kotlin runtime (kotlin.jvm.internal.markers.KMappedMarker).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}

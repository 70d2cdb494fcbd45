// Stand-in for the Kotlin runtime's read-only marker (kotlin.jvm.internal.markers.KMappedMarker)
// under another renamed name, as its read-only map entries carry it: extends the real one.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface DeferredEntry extends KMappedMarker {
}

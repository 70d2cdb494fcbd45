// Stand-in for the Kotlin runtime's mutable-list marker under a renamed name: a view that is a Kotlin MutableList.
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

public interface Windowed extends KMutableList {
}

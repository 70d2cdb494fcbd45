// Stand-in for the Compose UI toolkit's layer draw block of a NodeCoordinator: run while the
// owner's snapshot observer records the states it reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LayerUpdater extends Function0 {
}

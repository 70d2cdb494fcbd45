// Stand-in for androidx.window's WindowLayoutInfo under a renamed name: the display features
// (folds, hinges) of one window layout.
package unnamed;

import java.util.List;

public final class WindowLayoutSnapshot {
    public final List displayFeatures;

    public WindowLayoutSnapshot(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}

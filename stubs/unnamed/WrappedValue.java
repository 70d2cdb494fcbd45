// Stand-in for androidx.window's WindowLayoutInfo: the display features (folds, hinges) of a window.
package unnamed;

import java.util.List;

public final class WrappedValue {
    public final List displayFeatures;

    public WrappedValue(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }
}

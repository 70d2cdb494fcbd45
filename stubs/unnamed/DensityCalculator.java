// Stand-in for the Compose UI toolkit's density lookup: pixels per dp of a context's display.
package unnamed;

import android.content.Context;

public interface DensityCalculator {
    float densityOf(Context context);
}

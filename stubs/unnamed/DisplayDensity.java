// Stand-in for androidx.window's DensityCompatHelper: the display density a context shows at.
package unnamed;

import android.content.Context;

public final class DisplayDensity {
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}

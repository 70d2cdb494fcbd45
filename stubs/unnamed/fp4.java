// Stand-in for a renamed appcompat ViewUtils constant: whether the platform sizes text itself (API 27 and up).
package unnamed;

import android.os.Build;

public final class fp4 {
    public static final int a = Build.VERSION.SDK_INT >= 27 ? 1 : 0;
}

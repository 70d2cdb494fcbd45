/*
 * Sets a to 0; on API level 30 and above, loading the class also calls x2.b four times.
 */
package unnamed;

import android.os.Build;

public abstract class rr {
    public static final int a;

    static {
        a = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            x2.b(30);
            x2.b(31);
            x2.b(33);
            x2.b(1000000);
        }
    }
}

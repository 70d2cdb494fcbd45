// Stand-in for the AndroidX view helpers under an obfuscated name: the view's parent (v).
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class zq1 {
    private zq1() {
    }

    public static ViewParent v(View view) {
        return view.getParent();
    }
}

// Stand-in for the renamed default content layout params of androidx.activity.compose: the host
// view wraps its content, as setContent adds it.
package unnamed;

import android.view.ViewGroup;

public final class ParamsHolder {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}

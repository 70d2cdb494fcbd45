// Stand-in for the Compose UI toolkit's DrawChildContainer under the name the graphics-layer
// provider gives it: the view group that holds the views of view-backed layers; is0 is the class
// behind it.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class LayerHostView extends ViewGroup {
    protected LayerHostView(Context context) {
        super(context);
    }
}

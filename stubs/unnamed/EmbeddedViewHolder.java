// Stand-in for the Compose UI toolkit's AndroidViewHolder: the platform view a layout node embeds.
package unnamed;

import android.view.View;

public final class EmbeddedViewHolder {
    public final View view;

    public EmbeddedViewHolder(View view) {
        this.view = view;
    }
}

package unnamed;

import android.view.View;

/** The host view whose window size is read (ClickableAction kind 13). */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}

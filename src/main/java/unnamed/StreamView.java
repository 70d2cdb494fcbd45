package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame the web player's view is shown in; the view moves to whichever frame is current. */
public final class StreamView extends FrameLayout {
    public StreamView(Context context) {
        super(context);
    }
}

// Stand-in for the Compose UI toolkit's PlatformHapticFeedback: haptics through the view.
package unnamed;

import android.view.View;

public final class ViewHapticHandler implements HapticHandler {
    public final View view;

    public ViewHapticHandler(View view) {
        this.view = view;
    }

    @Override
    public void perform(int type) {
        view.performHapticFeedback(type);
    }
}

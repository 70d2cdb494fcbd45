package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The web player: its view (currentView, made once) and the frame that shows it (container). A
 * new frame takes the view over from the old one.
 */
public final class StreamPlayerState {
    public Object container;
    public Object currentView;

    public final void setView(StreamView view) {
        this.container = view;
        View current = (View) this.currentView;
        if (current == null || current.getParent() == view) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent != null) {
            parent.removeView(current);
        }
        view.addView(current);
    }

    // Whether the web player reports that its player is ready to play.
    public final MutableValue ready = new MutableValue(Boolean.FALSE);
}

package unnamed;

import android.view.Window;

/**
 * Lays the activity's window out edge to edge. MainActivity tags its overlay view with one, so it
 * can tell that the window is already set up.
 */
public interface WindowController {
    /** Lets the content reach into the display cutout as far as this SDK level allows. */
    void attach(Window window);
}

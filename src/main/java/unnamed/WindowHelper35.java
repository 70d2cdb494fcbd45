package unnamed;

import android.view.Window;

/** API 35: apps are edge to edge by default and the bars are always transparent. */
public class WindowHelper35 extends WindowHelper30 {
    @Override
    void colorBars(Window window, int statusBarScrim, int navigationBarScrim) {
        // Bar colours are ignored from API 35, so none are set.
    }
}

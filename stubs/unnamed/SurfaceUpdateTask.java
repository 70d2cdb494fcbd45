// Stand-in for the update Media3's PlayerView runs inside a surface sync group under a renamed name:
// it asks the player's view to draw again.
package unnamed;

import android.view.View;

public final class SurfaceUpdateTask implements Runnable {
    public final View view;

    public SurfaceUpdateTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.invalidate();
    }
}

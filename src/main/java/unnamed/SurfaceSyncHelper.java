/*
 * Ties a surface update to a SurfaceSyncGroup by adding the SurfaceView's root surface control to
 * the group before the update runs.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void attachSync(SurfaceView surfaceView, SurfaceUpdateTask update) {
        AttachedSurfaceControl attachedSurfaceControl = surfaceView.getRootSurfaceControl();
        // Without a root surface control, no group is created and the update is not run.
        if (attachedSurfaceControl == null) {
            return;
        }
        // Each call replaces the group stored by the previous one.
        syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");

        // checkResult receives the boolean from add, and the update runs only after the root
        // control has joined the group.
        Preconditions2.checkResult(syncGroup.add(attachedSurfaceControl, new Runnable5((byte)4)));
        update.run();
        attachedSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}

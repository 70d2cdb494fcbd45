/*
 * dispose checks the controller for null before releasing it, so an empty holder only has its
 * field cleared.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** An effect's end (kind 10): the holder's controller is released and forgotten. */
public final class ReleaseAction implements DisposableEffectResult {
    public final ControllerHolder holder;
    public final byte kind;

    public ReleaseAction(ControllerHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        Controller controller = this.holder.controller;
        if (controller != null) {
            controller.release();
        }
        // Clearing the field means a later effect on this holder sees no controller instead of one
        // that was already released.
        this.holder.controller = null;
    }
}

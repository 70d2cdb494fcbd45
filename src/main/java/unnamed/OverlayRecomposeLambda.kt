/*
 * Recomposes ChatUtils.ProgressOverlay with the room, modifier, progress and flags it captured,
 * using the composer it is handed.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** ProgressOverlay's restart block: composes the overlay again with the same inputs. */
class OverlayRecomposeLambda(
    private val room: ChatRoom,
    private val modifier: UiModifier,
    private val progress: Float?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // ORing 1 into the stored changed flags marks the rerun as forced before
        // Ints.updateChangedFlags adjusts them.
        ChatUtils.ProgressOverlay(room, modifier, progress, composer as ComposeContext, Ints.updateChangedFlags(changedFlags or 1), defaultFlags)
        return Unit
    }
}

// Stand-in for the Compose UI toolkit's awaitFirstDown and awaitPointerEvent under the names the
// sheet's swipe handler calls them by: the first press (consumed or not), and the next event.
@file:JvmName("PointerSamples")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

/** The change of the first pointer to go down, whether another handler consumed it or not. */
suspend fun PointerScope.awaitFirstPress(): PointerInputChange = awaitFirstDown(false, PointerPass.Main)

/** The next pointer event in the given pass. */
suspend fun PointerScope.fetchSample(pass: PointerPass): PointerEvent = awaitPointerEvent(pass)

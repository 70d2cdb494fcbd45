// Stand-in for the Compose UI toolkit's composed text context menu host: the request shown (snapshot
// state, read by the menu's composable), null when none is.
package unnamed

import androidx.compose.runtime.mutableStateOf

class StateHandler : TextMenuHost {
    @JvmField val state = mutableStateOf<StateRequest?>(null)
}

package unnamed

import androidx.compose.runtime.mutableStateOf

/** The avatar url resolved for a name, shown once it arrives. */
class AvatarState {
    val resolvedText = mutableStateOf<String?>(null)
}

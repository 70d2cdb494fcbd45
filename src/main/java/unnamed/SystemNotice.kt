package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How long a status line stays up. */
private const val NOTICE_MS = 4000L

/**
 * Shows text in the status line (isAlert marks it as a warning) and takes it down after a few
 * seconds unless another text has replaced it by then.
 */
internal fun postSystemMessage(
    scope: CoroutineScope,
    statusText: MutableValue,
    statusIsAlert: MutableValue,
    text: String,
    isAlert: Boolean,
) {
    statusText.value = text
    statusIsAlert.value = isAlert
    scope.launch {
        delay(NOTICE_MS)
        if (statusText.value == text) {
            statusText.value = ""
            statusIsAlert.value = false
        }
    }
}

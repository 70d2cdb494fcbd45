package unnamed

import androidx.compose.runtime.withFrameMillis as runOnFrameClock
import kotlinx.coroutines.delay

/** Бесконечно выполняет [PollTask] и делает паузу 33 мс между проходами. */
class RepeatingTask(private val mode: Byte, private val scope: Counter) {
    suspend fun run(): Nothing {
        while (true) {
            // A new PollTask is built each pass. The loop ends only through cancellation during
            // delay.
            runOnFrameClock(PollTask(scope, mode))
            delay(33L)
        }
    }
}

package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The frame the app's three-frame indicators share (0, 1, 2, one every 350 ms), so that those
 * shown at once move together; it runs only while something follows it.
 */
class IndicatorState private constructor() {
    val flow: StateFlow<Int> = flow {
        var frame = 0
        while (true) {
            emit(frame)
            delay(350L)
            frame = (frame + 1) % 3
        }
    }.stateIn(App.scope, SharingStarted.WhileSubscribed(), 0)

    companion object {
        private val shared by lazy { IndicatorState() }

        @JvmStatic
        fun getInstance(): IndicatorState = shared
    }
}

package unnamed

import com.jalnonex.plus.App
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The app-wide 150 ms beat of the wall clock (the number of the current 150 ms slot), a tick for
 * the indicators that step once a beat; it runs only while something follows it.
 */
class UiState private constructor() {
    val flow: StateFlow<Long> = flow {
        while (true) {
            val now = System.currentTimeMillis()
            emit(now / 150L)
            delay(150L - now % 150L)
        }
    }.stateIn(App.scope, SharingStarted.WhileSubscribed(), System.currentTimeMillis() / 150L)

    companion object {
        private val shared by lazy { UiState() }

        @JvmStatic
        fun getInstance(): UiState = shared
    }
}

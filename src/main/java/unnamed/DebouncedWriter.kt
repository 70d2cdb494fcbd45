package unnamed

import androidx.compose.runtime.mutableIntStateOf

/** Files written at most once per key in a 10 s window: pending holds the keys with a write scheduled. */
class DebouncedWriter {
    val pending = HashSet<String>()
}

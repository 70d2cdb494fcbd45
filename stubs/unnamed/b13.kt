// Stand-in for the Compose runtime's ParcelableSnapshotMutableFloatState under its obfuscated name:
// a float held as snapshot state, handing on to the runtime's mutableFloatStateOf; h and i are its
// obfuscated getFloatValue and setFloatValue.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class b13(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun h(): Float = floatValue

    fun i(value: Float) {
        floatValue = value
    }

    /** The value under the name a text field's scroll position is read by. */
    fun value(): Float = floatValue

    /** Stores a new value, as a collected volume level is written. */
    fun set(value: Float) {
        floatValue = value
    }
}

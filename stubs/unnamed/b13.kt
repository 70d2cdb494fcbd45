// Stand-in for the Compose runtime's ParcelableSnapshotMutableFloatState under its obfuscated name:
// a float held as snapshot state, handing on to the runtime's mutableFloatStateOf.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class b13(value: Float) : MutableFloatState by mutableFloatStateOf(value)

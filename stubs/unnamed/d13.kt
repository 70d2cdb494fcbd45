// Stand-in for the Compose runtime's ParcelableSnapshotMutableLongState under its obfuscated name:
// a long held as snapshot state, handing on to the runtime's mutableLongStateOf.
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

class d13(value: Long) : MutableLongState by mutableLongStateOf(value)

// Stand-in for the Compose runtime's SnapshotMutationPolicy under the name the program gives it:
// the real interface over any value, so its policies go to mutableStateOf as they are.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

public interface MutationPolicy extends SnapshotMutationPolicy<Object> {
}

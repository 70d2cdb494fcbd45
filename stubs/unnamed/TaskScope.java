// Stand-in for the Compose runtime's composition-bound coroutine scope under a readable renamed
// name: a kotlinx.coroutines CoroutineScope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}

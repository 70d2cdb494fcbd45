// Stand-in for the Compose runtime's composition-bound coroutine scope under a readable renamed
// name: a kotlinx.coroutines CoroutineScope (ig0 is the scope under its obfuscated name).
package unnamed;

public interface TaskScope extends LaunchScope {
}

// Stand-in for the coroutine scope a composition gives its code (TaskScope, the one
// rememberCoroutineScope remembers, is one) under the name the sheets give it: a kotlinx CoroutineScope.
package unnamed;

public interface LaunchScope extends ig0 {
}

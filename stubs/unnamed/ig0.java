// Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ig0 extends CoroutineScope {
}

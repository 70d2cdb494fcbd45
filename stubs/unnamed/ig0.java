// Stand-in for kotlinx.coroutines' CoroutineScope under its obfuscated name.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ig0 extends CoroutineScope {

    /** coroutineContext under its obfuscated name. */
    default kotlin.coroutines.CoroutineContext g() {
        return getCoroutineContext();
    }
}

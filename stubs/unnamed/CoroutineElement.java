// Stand-in for the Kotlin runtime's AbstractCoroutineContextElement under a renamed name: a
// coroutine context element stored under the key it is made with.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineElement extends AbstractCoroutineContextElement {
    public CoroutineElement(CoroutineContext.Key key) {
        super(key);
    }
}

/*
 * Coroutine context element whose p receives a context and a throwable and may itself throw.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface cg0 extends CoroutineContext.Element {
    void p(CoroutineContext context, Throwable exception) throws Throwable;
}

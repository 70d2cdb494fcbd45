// Stand-in for the Kotlin runtime's combined coroutine context: hands every call on to the
// context that the Kotlin runtime built.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class MergedContext implements CoroutineContext {
    public final CoroutineContext context;

    public MergedContext(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return this.context.get(key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return this.context.minusKey(key);
    }

    @Override
    public final String toString() {
        return this.context.toString();
    }
}

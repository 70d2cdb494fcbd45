// Stand-in for where a composed provider does its work: a kotlinx.coroutines dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProviderDispatch {
    public static final ProviderDispatch DEFAULT = new ProviderDispatch(kotlinx.coroutines.Dispatchers.getDefault());

    public final CoroutineDispatcher dispatcher;

    public ProviderDispatch(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

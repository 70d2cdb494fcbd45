// Stand-in for kotlinx.coroutines' Dispatchers under its renamed name: o is the IO dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class nk0 {
    public static final CoroutineDispatcher o = Dispatchers.getIO();

    private nk0() {
    }
}

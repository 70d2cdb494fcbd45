// Stand-in for the renamed main-thread dispatcher: hands on to kotlinx.coroutines' Android main
// dispatcher.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainDispatcher dispatcher = new MainDispatcher(Dispatchers.getMain());
    public final MainCoroutineDispatcher main;
    /** Runs a block at once when already on the main thread. */
    public final MainCoroutineDispatcher immediate;

    public MainDispatcher(MainCoroutineDispatcher main) {
        this.main = main;
        this.immediate = main.getImmediate();
    }
}

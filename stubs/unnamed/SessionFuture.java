// Stand-in for Guava's ListenableFuture as Media3 hands out the result of a session command under a
// renamed name: a future that is read with get.
package unnamed;

import java.util.concurrent.Future;

public interface SessionFuture<V> extends Future<V> {
}

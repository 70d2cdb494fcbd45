// Stand-in for a renamed settable future: a CompletableFuture completed with its result.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class ResultSink extends CompletableFuture<Object> {
}

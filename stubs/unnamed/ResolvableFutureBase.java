// Stand-in for the renamed AbstractResolvableFuture of AndroidX concurrent-futures: hands on to
// java.util.concurrent.CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResolvableFutureBase extends CompletableFuture<Object> {

    // Fails the future unless it is already done; true when this call completed it.
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}

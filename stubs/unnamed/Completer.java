// Stand-in for the renamed SafeFuture of AndroidX concurrent-futures: the future a completer
// resolves, reached through its delegate.
package unnamed;

public final class Completer {
    public ResolvableFutureBase future;
}

// Stand-in for a Media3 session task under a renamed name: a call that hands back the future of
// its result.
package unnamed;

public interface FutureSupplier {
    SessionFuture run();
}

// Stand-in for kotlinx.coroutines' DispatchException: a dispatcher failed while taking a block to
// run; wrapped is what it threw.
package unnamed;

public final class UndispatchedException extends RuntimeException {
    public final Throwable wrapped;

    public UndispatchedException(Throwable wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}

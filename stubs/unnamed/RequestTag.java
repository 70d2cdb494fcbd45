// Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner under the name the
// unlock-on-resume callback's constructor takes (and does not keep): a waiter of the mutex.
package unnamed;

public final class RequestTag {
}

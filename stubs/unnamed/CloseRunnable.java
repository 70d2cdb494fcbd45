// Stand-in for the job a Media3 SequencedFutureManager runs once its last pending future is done.
package unnamed;

public interface CloseRunnable extends Runnable {
}

// Stand-in for Media3's SequencedFutureManager.SequencedFuture: a future for the answer to one
// numbered call; cancelling it answers with the result given for a closed manager.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class SequencedFuture extends CompletableFuture<Object> {
    public final int sequenceNumber;
    // The result when the manager closes first; a real answer must be of the same class.
    public final SessionResult expected;

    public SequencedFuture(int sequenceNumber, SessionResult expected) {
        this.sequenceNumber = sequenceNumber;
        this.expected = expected;
    }

    /** Ends the wait with the closed result, as Media3 does; a future already answered keeps its answer. */
    public final void cancel() {
        complete(expected);
    }
}

/*
 * Provides two shared continuations chosen by a byte: ALREADY_COMPLETE (0) throws
 * IllegalStateException from getContext and resumeWith and prints that message from toString,
 * while NO_OP (1), like any other byte, gives the empty context, ignores resumed values and uses
 * the default toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationStub implements Continuation {
    public final byte $name;
    public static final ContinuationStub ALREADY_COMPLETE = new ContinuationStub((byte) 0);
    public static final ContinuationStub NO_OP = new ContinuationStub((byte) 1);

    public ContinuationStub(byte b) {
        this.$name = b;
    }

    private final void ignoreValue(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.$name) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.$name) {
            case 0:
                throw new IllegalStateException("This continuation is already complete".toString());
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.$name) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}

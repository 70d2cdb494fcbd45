// Stand-in for Media3's ReleasableExecutor: an executor and how it is let go (kind 1: shut down).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder implements Executor {
    public final Executor executor;
    public final int kind;

    public ExecutorHolder(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    public void release() {
        if (kind == 1 && executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}

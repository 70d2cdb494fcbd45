// Stand-in for the renamed direct executor (Runnable::run) of androidx.profileinstaller.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorLambda implements Executor {
    public final byte kind;

    public ExecutorLambda(byte kind) {
        this.kind = kind;
    }

    // Runs the command at once on the calling thread.
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A presenter action without arguments, as the player's actions and the semantic actions hold it:
 * kind 2 goes back to the live edge, kind 3 reloads the stream. Callers invoke it as a function
 * or run it as a task.
 */
public final class VoidCallback implements Function0, Runnable {
    public final StreamPresenter presenter;
    public final byte kind;

    public VoidCallback(StreamPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.presenter.seekToLive();
        } else {
            this.presenter.restartJob();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        invoke();
    }
}

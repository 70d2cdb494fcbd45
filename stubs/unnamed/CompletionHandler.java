// Stand-in for the Compose runtime's Recomposer runner-job completion handler (kind 8): once the
// effect job has finished, the recomposer is shut down, keeping why it closed.
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final RecomposerCore recomposer;
    public final Throwable effectJobResult;
    public final byte kind;

    public CompletionHandler(RecomposerCore recomposer, Throwable effectJobResult, byte kind) {
        this.recomposer = recomposer;
        this.effectJobResult = effectJobResult;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object runnerJobCause) {
        synchronized (this.recomposer.stateLock) {
            Throwable cause = this.effectJobResult;
            if (cause != null && runnerJobCause instanceof Throwable && !(runnerJobCause instanceof java.util.concurrent.CancellationException)) {
                cause.addSuppressed((Throwable) runnerJobCause);
            }
            this.recomposer.closeCause = cause;
            this.recomposer.state.setValue(Recomposer.State.ShutDown);
        }
        return kotlin.Unit.INSTANCE;
    }
}

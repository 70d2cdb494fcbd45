/*
 * Composes EmptyMessage again, with the four captured arguments, when the composition restarts
 * this block. The composer comes in as the first argument and the second is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** EmptyMessage's restart block: composes it again with the same arguments. */
public final class EmptyMessageLambda implements Function2 {
    public final boolean hasError;
    public final boolean hasLanguageFilter;
    public final String message;
    public final Callback0 onRetry;
    public final int changed;

    public EmptyMessageLambda(boolean hasError, boolean hasLanguageFilter, String message, Callback0 onRetry, int changed) {
        this.hasError = hasError;
        this.hasLanguageFilter = hasLanguageFilter;
        this.message = message;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored changed value before it passes through eo1.T. The result is
        // what EmptyMessage receives as its flags.
        int flags = eo1.T(this.changed | 1);
        ChannelFollowKt.EmptyMessage(this.hasError, this.hasLanguageFilter, this.message, this.onRetry, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}

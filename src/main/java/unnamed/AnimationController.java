/*
 * Keeps an animatable float, starting at 0, and moves it by launching coroutines in the given
 * scope. reset cancels the tracked job and then launches a Connector coroutine. animateTo launches
 * an OffsetTask toward the target, cancels the tracked job, and stores a newly launched one in its
 * place. Only the job field carries state between calls, and reset cancels that job without
 * replacing it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationController {
    public int frameIndex;
    public w14 job;
    public final CoroutineScope scope;
    public final ClickHandler value;

    public AnimationController(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.value = NumberUtils.createAnimatable(0.0F);
    }

    public final void reset() {
        uu1 currentJob = this.job;
        if (currentJob != null) {
            // The cancelled job stays in the field; a later animateTo cancels it again before
            // overwriting it.
            currentJob.c(null);
        }
        Connector connector = new Connector(this, null, (byte) 22);
        CoroutineLauncher.launch(this.scope, null, connector, 3);
    }

    /**
     * The OffsetTask coroutine is launched untracked; only the h4 coroutine is kept in job, so a
     * later call cancels only that one.
     */
    public final void animateTo(float target) {
        OffsetTask task = new OffsetTask(this, target, null);
        CoroutineScope coroutineScope = this.scope;
        CoroutineLauncher.launch(coroutineScope, null, task, 3);
        // The offset task is launched before the old job is cancelled, so it is not affected by
        // that cancel.
        uu1 currentJob = this.job;
        if (currentJob != null) {
            currentJob.c(null);
        }
        this.job = new w14(CoroutineLauncher.launch(coroutineScope, null, new h4(this, null), 3));
    }
}

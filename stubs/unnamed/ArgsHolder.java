// Stand-in for the Compose foundation's PrefetchHandleProvider effect of a lazy layout (kind 5):
// while composed, the prefetch state reaches the item factory, slots and scheduler through it.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ArgsHolder implements Callback {
    public final PrefetchHolder prefetch;
    public final ItemContentCache factory;
    public final SubcomposeState slots;
    public final ScheduledPrefetcher scheduler;
    public final byte kind;

    public ArgsHolder(PrefetchHolder prefetch, ItemContentCache factory, SubcomposeState slots, ScheduledPrefetcher scheduler, byte kind) {
        this.prefetch = prefetch;
        this.factory = factory;
        this.slots = slots;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        this.prefetch.handleProvider = this;
        return (DisposableEffectResult) () -> this.prefetch.handleProvider = null;
    }
}

/*
 * Drops a duration by writing a fresh copy of settings.values() without it, clears primary only
 * when it held that duration, and always clears secondary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A mute duration chip's remove tap: the duration leaves the swipe settings and the editor's states. */
public final class ItemClick implements ContentLambda2 {
    public final SwipeState settings;
    public final int value;
    public final ValueState primary;
    public final ValueState secondary;

    public ItemClick(SwipeState settings, int value, ValueState primary, ValueState secondary) {
        this.settings = settings;
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object invoke() {
        List<Integer> kept = new ArrayList<>(this.settings.values());
        // Boxing makes this remove the first equal element, not the element at that index.
        kept.remove(Integer.valueOf(this.value));
        this.settings.durations.setValue(kept);
        Object selected = this.primary.getValue();
        // Null or non-Integer selections are left alone.
        if (selected instanceof Integer && (Integer) selected == this.value) {
            this.primary.setValue(null);
        }
        this.secondary.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}

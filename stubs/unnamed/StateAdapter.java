// Stand-in for the Compose foundation's LazyLayoutItemReusePolicy: a slot of a lazy layout may be
// reused for another key when both were made with the same content type.
package unnamed;

import java.util.Objects;

public final class StateAdapter implements TouchActionHandler {
    public final ItemContentCache factory;

    public StateAdapter(ItemContentCache factory) {
        this.factory = factory;
    }

    /** Which slots to keep for reuse: all the set names are kept, nothing is taken out of it. */
    @Override
    public void handle(TouchAction slotsToRetain) {
        Objects.requireNonNull(slotsToRetain);
    }

    @Override
    public boolean matches(Object slotId, Object reusableSlotId) {
        return Objects.equals(this.factory.contentType(slotId), this.factory.contentType(reusableSlotId));
    }
}

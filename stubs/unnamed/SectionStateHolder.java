// Stand-in for the Compose foundation's LazySaveableStateHolder: the saveable-state registry a lazy
// section provides to its items, over the registry around it (parent), with the section's state
// holder (wrappedHolder) whose states of items no longer composed are dropped on save.
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SectionStateHolder {
    public final SectionStateHolder parent;
    /** What the last save of the section kept, by key, until its items take it back. */
    public final Map restored;
    public MapBackedState wrappedHolder;
    /** Keys of items composed before and gone now; their states are not saved. */
    public final Set<Object> previouslyComposedKeys = new HashSet<>();

    public SectionStateHolder(SectionStateHolder parent, Map restored) {
        this.parent = parent;
        this.restored = new LinkedHashMap(restored);
    }

    /** canBeSaved: whatever the registry around accepts (everything without one). */
    public boolean canBeSaved(Object value) {
        return parent == null || parent.canBeSaved(value);
    }

    /** performSave: the states to save, after dropping those of items no longer composed. */
    public Map performSave() {
        if (wrappedHolder != null) {
            for (Object key : previouslyComposedKeys) {
                wrappedHolder.map.remove(key);
            }
        }
        return new LinkedHashMap(restored);
    }
}

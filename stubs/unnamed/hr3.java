// Stand-in for the Compose text toolkit's SelectionRegistrar under its obfuscated name: the
// current sub-selection of each selectable, by selectable id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class hr3 {
    /** Selectable id to that selectable's part of the selection; absent when it has none. */
    public final Map<Long, Object> subselections = new HashMap<>();

    /** Set by the selection's owner: a selection update starts (coordinates, position, adjustment, in touch mode). */
    public kotlin.jvm.functions.Function4 onUpdateStart;
    /** Set by the selection's owner: a selection update (coordinates, new, previous, adjustment, start handle); answers whether it was taken. */
    public kotlin.jvm.functions.Function5 onUpdate;
    /** Set by the selection's owner: the update gesture ended. */
    public kotlin.jvm.functions.Function0 onUpdateEnd;

    /** notifySelectionUpdate: hands the move to the owner; true when it took it or no owner listens. */
    public boolean b(ww1 coordinates, long newPosition, long previousPosition, aq3 adjustment, boolean isStartHandle) {
        if (onUpdate == null) {
            return true;
        }
        return (Boolean) onUpdate.invoke(coordinates, newPosition, previousPosition, adjustment, isStartHandle);
    }

    /** notifySelectionUpdateEnd: tells the owner the gesture ended. */
    public void c() {
        if (onUpdateEnd != null) {
            onUpdateEnd.invoke();
        }
    }

    /** notifySelectionUpdateStart: tells the owner a selection starts at position. */
    public void d(ww1 coordinates, long position, aq3 adjustment, boolean isInTouchMode) {
        if (onUpdateStart != null) {
            onUpdateStart.invoke(coordinates, position, adjustment, isInTouchMode);
        }
    }
}

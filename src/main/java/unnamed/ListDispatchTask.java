/*
 * Runs one of several operations on a captured list, picked by kind: clearing state for the first
 * entry's name, returning an iterator, the third element, the list itself, the held messages of
 * every listed channel, or the size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ListDispatchTask implements ContentLambda2 {
    public final byte kind;
    public final List items;

    public ListDispatchTask(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        List items = this.items;
        switch (kind) {
            case 0: {
                DeferredValue w = VideoPlaybackTracker.DEFAULT_CONFIG;
                // Needs at least one element, since get(0) throws on an empty list.
                ComposeHelpers.getDefaultInstance().setState(((CachedEntry) items.get(0)).name, false);
                return UnitResult.INSTANCE;
            }
            case 1: {
                return items.iterator();
            }
            case 2:
                // Needs at least three elements, and getClass throws on a null third element
                // before the Integer cast.
                Object obj = items.get(2);
                obj.getClass();
                return (Integer) obj;
            case 3:
                return items;
            case 4: {
                ArrayList list = new ArrayList();
                // Messages are appended in channel order into a new list on each call.
                for (String s : (List<String>) items) {
                    HashMap cache = ModerationChannel.sessionCounts;
                    ListUtils2.addAll(list, (List) ModerationChannels.forChannel(s).heldMessages.getValue());
                }
                return list;
            }
            default: {
                return items.size();
            }
        }
    }
}

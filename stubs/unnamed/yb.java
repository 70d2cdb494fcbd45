// Stand-in for a renamed one-argument lambda class (one class, bodies chosen by kind); kind 16 is the
// snapshot-flow apply observer's visit of one subscription's manager: when it read any of the changed
// states, its channel is added to the list gathered in the captured ref.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class yb implements jb1 {
    static final byte VISIT_SUBSCRIPTION = 16;

    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public yb(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (kind != VISIT_SUBSCRIPTION) {
            // The other kinds' bodies belong to callers not in the build yet.
            throw new IllegalStateException("yb kind " + kind + " has no body yet");
        }
        Set changed = (Set) first;
        zg3 collected = (zg3) third;
        SubscriptionManager manager = (SubscriptionManager) value;
        for (Object state : changed) {
            boolean read = state == manager.c || (manager.e != null && manager.e.c(state));
            if (read && manager.channel != null) {
                List channels = (List) collected.m;
                if (channels == null) {
                    channels = new ArrayList();
                    collected.m = channels;
                }
                channels.add(manager.channel);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Play services' listener that takes a finished call's result source out of the
// pending-status map (kind 13), so a later status dispatch no longer reaches it.
package unnamed;

import java.util.Map;

public final class StatusMapCleanup {
    public final byte kind;
    public final DualHolder holder;
    public final ResultSource source;
    public final boolean flag;

    public StatusMapCleanup(byte kind, DualHolder holder, ResultSource source, boolean flag) {
        this.kind = kind;
        this.holder = holder;
        this.source = source;
        this.flag = flag;
    }

    public void onComplete(TaskImpl task) {
        Map map = (Map) holder.second;
        synchronized (map) {
            map.remove(source);
        }
    }
}

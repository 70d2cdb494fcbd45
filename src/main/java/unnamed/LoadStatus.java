package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Whether the last load of each kind failed. */
public final class LoadStatus {
    public static final Map<LoadKind, Boolean> failed = Collections.synchronizedMap(new EnumMap<>(LoadKind.class));

    private LoadStatus() {
    }

    public static void fail(LoadKind kind) {
        failed.put(kind, Boolean.TRUE);
    }

    public static void ok(LoadKind kind) {
        failed.put(kind, Boolean.FALSE);
    }

    /** A room coming on screen after a failed history load tries it again. */
    public static void watch(ChatRoom room) {
        if (Boolean.TRUE.equals(failed.get(LoadKind.history))) {
            room.retryHistory();
        }
    }
}

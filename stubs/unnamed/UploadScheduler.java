// Stand-in for the transport runtime's WorkScheduler: keeps, per transport context, the next upload
// attempt asked for and when it is due.
package unnamed;

import java.util.HashMap;

public final class UploadScheduler {
    public static final long BASE_DELAY_MS = 30000;

    public final HashMap<zj, Integer> attempts = new HashMap<>();
    public final HashMap<zj, Long> dueAt = new HashMap<>();

    /** schedule: a later attempt waits twice as long as the one before; force keeps no earlier slot. */
    public final void P(zj context, int attempt, boolean force) {
        if (!force && attempts.containsKey(context) && attempts.get(context) >= attempt) {
            return;
        }
        long delay = BASE_DELAY_MS << Math.min(Math.max(attempt - 1, 0), 10);
        attempts.put(context, attempt);
        dueAt.put(context, System.currentTimeMillis() + delay);
    }
}

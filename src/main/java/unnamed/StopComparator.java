package unnamed;

import java.util.Comparator;

/**
 * Orders gradient stops by position, first to last; kind 8 a shared-bans card's channels by name,
 * kind 10 a user card's past messages newest first. Kind 11 is a filter instead: it keeps a watch
 * habit entry that has an hour worth saving (1 or more), as WatchHabitTracker saves them.
 */
public final class StopComparator implements Comparator<Object>, kotlin.jvm.functions.Function1<Object, Boolean> {
    public final byte kind;

    public StopComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 8) {
            // A shared-bans card's channels (the app server's items) by the name they show.
            return name(first).compareToIgnoreCase(name(second));
        }
        if (this.kind == 10) {
            // A user card's past messages, newest first, as the log hosts and the mod log page them.
            return Long.compare(((ModLogEntry) second).timestamp, ((ModLogEntry) first).timestamp);
        }
        return Float.compare((Float) ((HttpResponse) first).first, (Float) ((HttpResponse) second).first);
    }

    private static String name(Object item) {
        org.json.JSONObject channel = (org.json.JSONObject) item;
        return channel.optString("name", channel.optString("login"));
    }

    @Override
    public Boolean invoke(Object entry) {
        for (double hour : ((HabitRecord) ((java.util.Map.Entry) entry).getValue()).hours) {
            if (hour >= 1.0) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}

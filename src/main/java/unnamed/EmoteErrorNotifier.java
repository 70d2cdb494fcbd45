/*
 * Counts repeated failures for each ErrorKind and posts a one-time info message about each
 * reported kind into chat channels. recordUsage adds one to a kind's count. When the kind first
 * reaches two, recordUsage marks it reported and pushes notices to every current channel.
 * resetUsage clears the count and the reported mark. notifyChannel walks all kinds and sends a
 * message only for reported kinds that the channel has not been told about yet, so calling it
 * again for the same channel sends nothing new. All three maps are static and shared by every
 * caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public abstract class EmoteErrorNotifier {
    /**
     * Failure count for each ErrorKind; a missing key counts as 0.
     */
    public static final HashMap counts = new HashMap<>();
    /**
     * Kinds that have passed the threshold; reported.add returning true is what limits the
     * broadcast to one per kind until resetUsage.
     */
    public static final HashSet reported = new HashSet<>();
    /**
     * Maps a channel name to the set of kinds already announced there; resetUsage does not clear
     * it, so each channel is told about a given kind at most once.
     */
    public static final HashMap reportedByChannel = new HashMap<>();

    public static void recordUsage(ErrorKind kind) {
        // While notificationsEnabled is false nothing is counted, so failures in that period do
        // not move a kind toward the threshold.
        if ((Boolean) NetworkMonitor.notificationsEnabled.getValue()) {
            HashMap counts = EmoteErrorNotifier.counts;
            Integer count = (Integer) counts.get(kind);
            int i = 0;
            int value;
            if (count != null) {
                value = count;
            } else {
                value = 0;
            }
            // Example: the first failure stores 1 and stops; the second stores 2 and broadcasts;
            // the third stores 3, but reported.add returns false, so nothing is sent.
            value++;
            counts.put(kind, value);
            // Report a kind only once it failed at least twice
            if (value >= 2 && reported.add(kind)) {
                kind.toString();
                // Iterates a copied list of the channel map's values, calling notifyChannel for
                // each room in list order.
                ArrayList rooms = new ArrayList(ChatController.getInstance().channels.values());
                int size = rooms.size();
                while (i < size) {
                    Object room = rooms.get(i);
                    i++;
                    notifyChannel((ChatRoom) room);
                }
            }
        }
    }

    public static void resetUsage(ErrorKind kind) {
        // After a reset a kind needs two more failures before it is broadcast again, and channels
        // that already got its message still get no second one.
        Integer zero = 0;
        counts.put(kind, zero);
        reported.remove(kind);
    }

    public static void notifyChannel(ChatRoom room) {
        // getClass() throws NullPointerException for a null room before any state is touched.
        room.getClass();
        EntryList entries = ErrorKind.entries;
        entries.getClass();
        EntryIterator iterator = new EntryIterator(entries, (byte) 0);
        while (iterator.hasNext()) {
            ErrorKind kind = (ErrorKind) iterator.next();
            // Only kinds already in reported produce messages; the per-channel set keyed by
            // channelName is created on first use.
            if (reported.contains(kind)) {
                String name = room.channelName;
                HashMap byChannel = EmoteErrorNotifier.reportedByChannel;
                Object kinds = byChannel.get(name);
                if (kinds == null) {
                    kinds = new HashSet<>();
                    byChannel.put(name, kinds);
                }
                // add returns false when this channel already received the message for this kind,
                // which prevents duplicates when this method runs again.
                if (((HashSet) kinds).add(kind)) {
                    int ordinal = kind.ordinal();
                    String message;
                    // Ordinals 0, 1 and 2 each map to their own localized message. Any other
                    // ordinal calls mo0.o() and returns, leaving later kinds unprocessed for this
                    // call, and that kind stays recorded for the channel even though no message
                    // was sent.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                mo0.o();
                                return;
                            }
                            message = TextLocalizer.localize("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u0447\u0430\u0442\u0430 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u043b\u0430\u0441\u044c: \u0441\u0435\u0440\u0432\u0438\u0441 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0432 \u044d\u0442\u043e\u0439 \u0441\u0435\u0442\u0438. \u041f\u043e\u043c\u043e\u0433\u0430\u0435\u0442 \u0434\u0440\u0443\u0433\u0430\u044f \u0441\u0435\u0442\u044c (Wi-Fi \u0438\u043b\u0438 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f) \u0438\u043b\u0438 VPN.");
                        } else {
                            message = TextLocalizer.localize("\u041e\u0431\u0449\u0438\u0435 \u0431\u0430\u043d\u044b \u0438 \u0437\u043d\u0430\u0447\u043a\u0438 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u044e\u0442\u0441\u044f: \u0441\u0435\u0440\u0432\u0435\u0440 Jalnonex+ \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0432 \u044d\u0442\u043e\u0439 \u0441\u0435\u0442\u0438. \u041f\u043e\u043c\u043e\u0433\u0430\u0435\u0442 \u0434\u0440\u0443\u0433\u0430\u044f \u0441\u0435\u0442\u044c (Wi-Fi \u0438\u043b\u0438 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f) \u0438\u043b\u0438 VPN.");
                        }
                    } else {
                        message = TextLocalizer.localize("\u0421\u043c\u0430\u0439\u043b\u0438\u043a\u0438 7TV \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0430\u044e\u0442\u0441\u044f: 7TV \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0442\u0441\u044f \u0432 \u044d\u0442\u043e\u0439 \u0441\u0435\u0442\u0438. \u041f\u043e\u043c\u043e\u0433\u0430\u0435\u0442 \u0434\u0440\u0443\u0433\u0430\u044f \u0441\u0435\u0442\u044c (Wi-Fi \u0438\u043b\u0438 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u0430\u044f) \u0438\u043b\u0438 VPN.");
                    }
                    room.sendInfoMessage(message);
                }
            }
        }
    }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Channel logins by room id and back, learnt from the room-id tag of each joined chat. */
public final class RoomIdsStore {
    private static final RoomIdsStore STORE = new RoomIdsStore();

    public final ConcurrentHashMap<String, String> loginsById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, String> idsByLogin = new ConcurrentHashMap<>();

    public static RoomIdsStore get() {
        return STORE;
    }

    public void register(String roomId, String login) {
        String previous = loginsById.put(roomId, login);
        // A renamed channel keeps its id: the old login no longer points at it
        if (previous != null && !previous.equals(login)) {
            idsByLogin.remove(previous, roomId);
        }
        idsByLogin.put(login, roomId);
    }
}

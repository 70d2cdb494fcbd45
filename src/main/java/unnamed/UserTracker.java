package unnamed;

/**
 * Records the room each chatter last wrote in (user id to room id) into the shared-ban manager's
 * userRooms, so its lookups can be limited to users of watched rooms.
 */
public final class UserTracker {
    public static UserTracker getInstance() {
        return (UserTracker) UserTrackerKey.LAZY.getValue();
    }

    public final void record(String userId, String roomId) {
        if (userId == null || userId.isEmpty() || roomId == null || roomId.isEmpty()) {
            return;
        }
        SharedBanManager manager = SharedBanManager.getDefaultHolder();
        manager.userRooms.put(userId, roomId);
        // Bounded like the manager's other per-user maps: past 50000 users it starts over.
        if (manager.userRooms.size() > 50000) {
            manager.userRooms.clear();
            manager.userRooms.put(userId, roomId);
        }
    }
}

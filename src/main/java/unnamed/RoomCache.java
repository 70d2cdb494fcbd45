package unnamed;

import java.util.HashMap;

/** The rooms a shared chat's messages come from, by room id: each one's avatar and badges. */
public final class RoomCache extends HashMap<String, RoomInfo> {
}

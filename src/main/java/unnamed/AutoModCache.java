package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * What 7TV says about a user beyond cosmetics: the user's 7TV roles and the ids of the emote sets
 * the user owns, as the last user lookup returned them, keyed like the cosmetics cache.
 */
public final class AutoModCache {
    private static final AutoModCache INSTANCE = new AutoModCache();
    /** Past this many users the maps are emptied whole, as the cosmetics cache does. */
    private static final int MAX_USERS = 50_000;

    public final HashMap<String, List<String>> roles = new HashMap<>();
    public final HashMap<String, List<String>> emoteSetIds = new HashMap<>();

    public static AutoModCache getInstance() {
        return INSTANCE;
    }

    /** Replaces the user's roles and emote sets; sets without an id are left out. */
    public synchronized void updateUser(String user, List<String> userRoles, List<JSONObject> emoteSets) {
        if (roles.size() > MAX_USERS) {
            roles.clear();
            emoteSetIds.clear();
        }
        roles.put(user, new ArrayList<>(userRoles));
        ArrayList<String> ids = new ArrayList<>(emoteSets.size());
        for (JSONObject set : emoteSets) {
            String id = JsonUtils.getString("id", set);
            if (id != null) {
                ids.add(id);
            }
        }
        emoteSetIds.put(user, ids);
    }
}

package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * What the account avatar reads about users: whether a user id has the plus tier (the badge
 * manager's own map) and profiles already loaded, by login.
 */
public final class BadgeSettings {
    public static final LazyValue REF = new LazyValue(BadgeSettings::new);

    public final MutableStateFlow plusStatus =
            ((SubscriptionBadgeManager) SubscriptionBadgeManager.lazyInstance.getValue()).getSelfPlusMap();
    public final Map<String, UserProfile> profiles = new ConcurrentHashMap<>();

    public Map<String, UserProfile> profiles() {
        return profiles;
    }
}

package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The 7TV emote sets the event socket learned of, and which users hold which of them (personal
 * sets). Chat reads a user's emotes through forUser; the merged map is cached per user until one
 * of the user's sets changes.
 */
public final class EmoteSetStore {
    public static final DeferredValue deferred = new DeferredValue(() -> new EmoteSetStore());
    // set id -> EmoteSet
    public final HashMap emoteSets = new HashMap();
    // user id -> list of set ids
    public final HashMap membership = new HashMap();
    // user id -> merged emotes of the user's sets, built on first read
    public final HashMap userEmotes = new HashMap();
    // Carries the ids of users whose emotes changed (a set, as the rooms' collectors read it), so
    // open chats can redraw them.
    public final EventChannel changes = new EventChannel(SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST));

    // A usable 7TV id: letters and digits only, and not the all-zero id that stands for none.
    public static boolean isValidId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        boolean allZero = true;
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (!Character.isLetterOrDigit(c)) {
                return false;
            }
            if (c != '0') {
                allZero = false;
            }
        }
        return !allZero;
    }

    // Drops the cached emotes of every user holding the set, so the next read merges afresh.
    public final void evict(String setId) {
        Iterator it = this.membership.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((List) entry.getValue()).contains(setId)) {
                this.userEmotes.remove(entry.getKey());
            }
        }
    }

    public final void notifyChanged(Collection userIds) {
        for (Object userId : userIds) {
            this.userEmotes.remove(userId);
        }
        this.changes.emitValue(new java.util.HashSet(userIds));
    }

    // The emotes of all sets the user holds, or null when the user holds none.
    public final HashMap forUser(String userId) {
        List setIds = (List) this.membership.get(userId);
        if (setIds == null || setIds.isEmpty()) {
            return null;
        }
        HashMap cached = (HashMap) this.userEmotes.get(userId);
        if (cached != null) {
            return cached;
        }
        HashMap merged = new HashMap();
        for (Object setId : setIds) {
            EmoteSet set = (EmoteSet) this.emoteSets.get(setId);
            if (set != null) {
                merged.putAll(set.members);
            }
        }
        this.userEmotes.put(userId, merged);
        return merged;
    }
}

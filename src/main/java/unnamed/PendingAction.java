/*
 * Bundles a deferred action and runs it on invoke. The kind field picks the branch, and target,
 * payload and flag mean something different in each branch. Kinds 0 to 4 have their own cases. Any
 * other kind, including 5 from the room/user constructor, falls to the default branch, which sends
 * a JSON request. Most branches perform a side effect and return Unit, while kind 1 returns a
 * Boolean computed from two lazy values. Callers must store the types each branch casts to, or
 * invoke fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class PendingAction implements ContentLambda2 {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public PendingAction(byte kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds kind 1: the first lazy becomes the target and the second the payload, and flag
     * controls whether the payload alone can make the result true.
     */
    public PendingAction(final Lazy target, final boolean flag, final Lazy payload) {
        this((byte)1, target, payload, flag);
    }

    /**
     * Builds kind 5, handled by the default branch, with the room as target and the user name as
     * payload.
     */
    public PendingAction(final SharedBanManager sbManager, final String room, final String user, final boolean flag) {
        this((byte)5, room, user, flag);
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                final String room = (String)this.target;
                final String name = (String)this.payload;
                // on is the inverse of flag, so flag false sends on=true; the request carries op
                // sbign, the room and the user under u.
                final boolean on = !this.flag;
                ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(new JSONObject(MapUtils.mapOfKt(new KeyValuePair("op", "sbign"), new KeyValuePair("room", room), new KeyValuePair("u", name), new KeyValuePair("on", on))));
                return Unit.INSTANCE;
            }
            case 4: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.target;
                final PlusSubscriptionManager plusSubscriptionManager = (PlusSubscriptionManager)this.payload;
                // Only when flag is false is a refresh coroutine launched on the given scope for
                // the subscription manager; flag true does nothing.
                if (!this.flag) {
                    CoroutineLauncher.launch(coroutineScope, null, RefreshSuspendLambdaKt.refreshSuspendLambda(plusSubscriptionManager, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final List users = (List)this.target;
                final Lazy lazy = (Lazy)this.payload;
                Set updated;
                // Maps users to their logins; with flag set those logins are removed from the
                // lazy's set, otherwise they are added, and the result replaces the stored value.
                // For example, set {a,b} with users b and c gives {a} with flag and {a,b,c}
                // without.
                if (this.flag) {
                    final Set set = (Set)lazy.getValue();
                    final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(users, 10));
                    for (final Object user : users) {
                        list.add(((UserRef)user).login);
                    }
                    updated = SetUtils.minus(set, list);
                }
                else {
                    final Set set2 = (Set)lazy.getValue();
                    final ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(users, 10));
                    for (final Object user : users) {
                        list2.add(((UserRef)user).login);
                    }
                    updated = SetUtils.plus(set2, (Iterable)ListUtils.asIterable(list2));
                }
                lazy.setValue(updated);
                return Unit.INSTANCE;
            }
            case 2: {
                final Config config = (Config)this.target;
                final String str = (String)this.payload;
                // With flag set, the payload string is removed from the config cache's
                // LinkedHashMap while its lock is held; flag false leaves the cache untouched.
                if (this.flag) {
                    final LockedCache lockedCache = (LockedCache)config.cache;
                    synchronized (lockedCache.lock) {
                        ((LinkedHashMap)lockedCache.entries).remove(str);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Lazy value = (Lazy)this.target;
                final boolean flag = this.flag;
                final Lazy value2 = (Lazy)this.payload;
                // True when the target is true, or when the payload is true and flag is false; for
                // example, target false, payload true and flag true gives false.
                if (!((Boolean)value.getValue()).booleanValue() && (!((Boolean)value2.getValue()).booleanValue() || flag)) {
                    return false;
                }
                return true;
            }
            case 0: {
                final ChatListStore chatListStore = (ChatListStore)this.target;
                final String name = ((ChatRef)this.payload).name;
                // With flag set, the name is filtered out of both chatList and chatListAuto, the
                // store is saved and the channel left; otherwise removal goes through removeChat
                // alone.
                if (this.flag) {
                    final Iterable chatList = chatListStore.getChatList();
                    final ArrayList collection = new ArrayList();
                    for (final Object next : chatList) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual((String)next, name)) {
                            collection.add(next);
                        }
                    }
                    chatListStore.setChatList(collection);
                    final Iterable chatListAuto = chatListStore.getChatListAuto();
                    final ArrayList collection2 = new ArrayList();
                    for (final Object next2 : chatListAuto) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual((String)next2, name)) {
                            collection2.add(next2);
                        }
                    }
                    chatListStore.setChatListAuto(collection2);
                    chatListStore.save();
                    ChatListStore.leaveChannel(name);
                }
                else {
                    chatListStore.removeChat(name);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

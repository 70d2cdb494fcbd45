/*
 * Implements three manager actions chosen by the byte: 0 resets the manager's connection, sign-in,
 * overlay and roster state and releases pending requests; 1 serializes up to 500 paints to JSON
 * paired with plus_paints.json in the data directory; any other value serializes the version and
 * roster JSON paired with plus_roster.json. Any exception, checked or not, is rethrown as is
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlusFileWriter implements ContentLambda2 {
    public final byte $name;
    public final SubscriptionBadgeManager this$0;

    public PlusFileWriter(SubscriptionBadgeManager manager, byte b) {
        this.$name = b;
        this.this$0 = manager;
    }

    @Override
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            SubscriptionBadgeManager manager = this.this$0;
            switch (this.$name) {
                case 0:
                    manager.connected = false;
                    manager.signedIn = false;
                    manager.overlayEnabled.setValue(Boolean.FALSE);
                    HashMap hashMap = manager.pendingRequests;
                    // Every callback waiting on a pending request is invoked with null before the
                    // map is cleared.
                    Iterator it = hashMap.values().iterator();
                    while (it.hasNext()) {
                        Iterator it2 = ((List) it.next()).iterator();
                        while (it2.hasNext()) {
                            ((Function1) it2.next()).invoke(null);
                        }
                    }
                    hashMap.clear();
                    manager.rosterLoaded = false;
                    manager.rosterPending = false;
                    manager.knownUsers.clear();
                    manager.paintRequestTimes.clear();
                    manager.history.clear();
                    manager.attempts = 0;
                    return unit;
                case 1:
                    // Collects the paint ids used by roster entries, skipping entries without one,
                    // to order the stored paints.
                    Map map = manager.getRoster();
                    HashMap hashMap2 = manager.paintsById;
                    Collection values = map.values();
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = values.iterator();
                    while (it3.hasNext()) {
                        Integer num = ((RosterEntry) it3.next()).paintId;
                        if (num != null) {
                            arrayList.add(num);
                        }
                    }
                    Set usedPaintIds = ListUtils.toSet(arrayList);
                    Set keys = hashMap2.keySet();
                    keys.getClass();
                    // Paint ids are sorted by a comparator built from the used ids, then by a
                    // second comparator, and only the first 500 are written, each keyed by its id
                    // as a string.
                    List limited = ListUtils.take(ListUtils.sortedWith(keys,
                            ComparatorUtils.chain(new MembershipLambda(usedPaintIds, (byte) 5), new ComparatorLambda((byte) 10))), 500);
                    JSONObject jSONObject = new JSONObject();
                    Iterator it4 = limited.iterator();
                    while (it4.hasNext()) {
                        int intValue = ((Number) it4.next()).intValue();
                        Object obj = hashMap2.get(intValue);
                        // Each kept id came from the key set, so the lookup finds an entry;
                        // getClass throws if the stored value is null.
                        obj.getClass();
                        jSONObject.put(String.valueOf(intValue), ((PaintEntry) obj).data);
                    }
                    return new HttpResponse(jSONObject.toString(), new File(SubscriptionBadgeManager.getDataDir(), "plus_paints.json"));
                default:
                    String str = manager.version;
                    Collection values2 = manager.rosterJsonByName.values();
                    values2.getClass();
                    // Builds an object with keys "v" (the version) and "plus" (the roster entries
                    // as an array); here the two-argument HttpResponse objects serve as key-value
                    // pairs for mapOf.
                    return new HttpResponse(new JSONObject(MapUtils.mapOf(new HttpResponse[] {new HttpResponse("v", str), new HttpResponse("plus", new JSONArray((Collection) ListUtils.toList((Iterable) values2)))})).toString(), new File(SubscriptionBadgeManager.getDataDir(), "plus_roster.json"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown unchanged without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

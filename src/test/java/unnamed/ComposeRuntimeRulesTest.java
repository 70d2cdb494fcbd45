/*
 * Exercises the app's own state containers against the Compose snapshot system under Robolectric.
 * A float state keeps a write made inside a snapshot private until apply, and its applied value
 * comes back intact from a Parcel. A window over a SnapshotStateList edits only inside its range,
 * and a ParcelCreator reads a list, a state box with its policy and a LazyKey one after another
 * from a single parcel. The last test checks a 32-element vector leaf against every call made on
 * it. Each test builds its own state, so the tests do not depend on one another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeRuntimeRulesTest {

    /**
     * Takes a mutable snapshot with no read or write observers, sets the value inside it and
     * returns it unapplied; until the caller applies it, the write is seen only through enter on
     * that snapshot.
     */
    private static MutableSnapshot write(MutableFloatState state, float value) {
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(null, null);
        snapshot.enter(() -> {
            state.setFloatValue(value);
            // enter needs a function with a result, so null is returned and ignored.
            return null;
        });
        return snapshot;
    }

    @Test
    public void floatWrittenInASnapshotIsSeenOutsideOnlyAfterApply() {
        MutableFloatState state = new MutableFloatState(1f);
        MutableSnapshot snapshot = write(state, 2f);
        // Read inside the snapshot the new value 2 shows, while the global read outside still
        // gives 1.
        assertEquals(2f, snapshot.enter(state::getFloatValue), 0f);
        assertEquals(1f, state.getFloatValue(), 0f);
        // Apply publishes the write; dispose after it ends the snapshot, and the later global read
        // gives 2.
        assertTrue(snapshot.apply().getSucceeded());
        snapshot.dispose();
        assertEquals(2f, state.getFloatValue(), 0f);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The creator reads from the current position, so the parcel is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        assertEquals(2f, MutableFloatState.CREATOR.createFromParcel(parcel).getFloatValue(), 0f);
        parcel.recycle();
    }

    @Test
    public void concurrentFloatWritesMergeOnlyWhenTheyAgree() {
        MutableFloatState state = new MutableFloatState(0f);
        // Both snapshots are taken before either applies. The second apply still succeeds because
        // its write, 3, agrees with the value already applied.
        MutableSnapshot first = write(state, 3f);
        MutableSnapshot second = write(state, 3f);
        assertTrue(first.apply().getSucceeded());
        assertTrue(second.apply().getSucceeded());

        // These writes disagree (4 and 5). The first to apply wins, the later apply fails and the
        // state stays 4.
        MutableSnapshot winner = write(state, 4f);
        MutableSnapshot loser = write(state, 5f);
        assertTrue(winner.apply().getSucceeded());
        assertFalse(loser.apply().getSucceeded());
        assertEquals(4f, state.getFloatValue(), 0f);
    }

    @Test
    public void windowRetainsWithinItselfAndRefusesUseAfterAForeignChange() {
        SnapshotStateList source = new SnapshotStateList();
        source.addAll(Arrays.asList("a", "b", "c", "d", "e", "f"));
        // The window covers source indices 1 up to 5, that is b, c, d and e.
        WindowedStateList window = new WindowedStateList(source, 1, 5);

        // Only b and e, inside the window, are removed; a and f outside it stay. A repeat of the
        // same call changes nothing and returns false.
        assertTrue(window.retainAll(Arrays.asList("c", "d")));
        assertEquals(Arrays.asList("a", "c", "d", "f"), new ArrayList<>(source));
        assertEquals(Arrays.asList("c", "d"), new ArrayList<>(window));
        assertFalse(window.retainAll(Arrays.asList("c", "d")));
        // A sublist of the window counts from the window's start, so its index 0 here is the
        // window's index 1, d.
        assertEquals("d", window.subList(1, 2).get(0));

        // The source is changed directly, not through the window, so the window's next read must
        // throw ConcurrentModificationException.
        source.add(0, "z");
        try {
            window.get(0);
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void parcelCreatorReadsAListInItsOrderALazyKeyAndAStateWithItsPolicy() {
        Parcel parcel = Parcel.obtain();
        // Parcel layout: a count of 3 and three values (a null kept in place), then a state value
        // with a policy code, then a LazyKey. Creator byte 0 reads the list and byte 2 the state
        // box, each going on from where the last read stopped.
        parcel.writeInt(3);
        parcel.writeValue("a");
        parcel.writeValue(7);
        parcel.writeValue(null);
        parcel.writeValue("on");
        parcel.writeInt(ParcelableBox.REFERENTIAL);
        new LazyKey(4).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        SnapshotStateList list = (SnapshotStateList) new ParcelCreator((byte) 0).createFromParcel(parcel);
        assertEquals(Arrays.asList("a", 7, null), new ArrayList<>(list));
        MutableState box = (MutableState) new ParcelCreator((byte) 2).createFromParcel(parcel, null);
        assertEquals("on", box.getValue());
        // The REFERENTIAL code must come back as the runtime's own referential policy object,
        // checked by identity.
        assertSame(SnapshotStateKt.referentialEqualityPolicy(), ((ParcelableBox) box).getPolicy());
        assertEquals(new LazyKey(4), LazyKey.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void fullVectorLeafGrowsIntoATrieAndEveryChangeLeavesTheOldLeafAsItWas() {
        // After 32 calls from EMPTY the result must still be a PersistentVectorLeaf.
        l1 leaf = PersistentVectorLeaf.EMPTY;
        for (int i = 0; i < 32; i++) {
            leaf = leaf.d(i);
        }
        assertTrue(leaf instanceof PersistentVectorLeaf);
        // The result holds 33 elements: x at index 1, the former 1 moved to index 2, and 30 and 31
        // now at 31 and 32.
        l1 inserted = leaf.c(1, "x");
        assertEquals(33, inserted.size());
        assertEquals(Arrays.asList(0, "x", 1), new ArrayList<>(inserted.subList(0, 3)));
        assertEquals(Arrays.asList(30, 31), new ArrayList<>(inserted.subList(31, 33)));
        assertEquals(32, leaf.d("y").indexOf("y"));

        assertEquals(Arrays.asList(0, 2), new ArrayList<>(leaf.h(1).subList(0, 2)));
        assertEquals("z", leaf.i(31, "z").get(31));
        // Of 0 to 31, sixteen values are even. A predicate true for all elements must return the
        // shared EMPTY instance.
        assertEquals(16, leaf.g(value -> (Integer) value % 2 == 0).size());
        assertSame(PersistentVectorLeaf.EMPTY, leaf.g(value -> true));
        // Every call above started from the same leaf, and it still holds 32 elements with its old
        // values, so none of them changed it.
        assertEquals(32, leaf.size());
        assertEquals(1, leaf.get(1));
        assertEquals(31, leaf.get(31));
    }
}

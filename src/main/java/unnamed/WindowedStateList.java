/*
 * Presents the source index range [offset, offset + size) of a SnapshotStateList as a mutable
 * List. Each operation shifts its index by offset and delegates to the source. After each of its
 * own writes, the view records the source's modification counter in modCount and adjusts size
 * itself. checkForComodification fails when the source has changed by another route. subList
 * returns a new window over the same source with the offsets added, and retainAll rewrites the
 * source through a snapshot compare-and-set loop.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListStateRecord;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WindowedStateList implements List, Windowed {

    public final SnapshotStateList source;
    public final int offset;
    public int modCount;
    /**
     * Size is kept locally rather than read from the source, so it stays right only while every
     * change goes through this window.
     */
    public int size;

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        remove(indexOf);
        return true;
    }

    /**
     * The end index is exclusive. For example, (list, 3, 7) covers source indices 3 to 6, with a
     * size of 4. The bounds are not checked here.
     */
    public WindowedStateList(SnapshotStateList parcelableList, int i, int i2) {
        this.source = parcelableList;
        this.offset = i;
        this.modCount = Coroutines.modificationOf(parcelableList);
        this.size = i2 - i;
    }

    @Override
    public final void add(int i, Object obj) {
        checkForComodification();
        this.source.add(this.offset + i, obj);
        this.size++;
        // Refreshes modCount after its own write, so the next check does not treat this change as
        // outside interference.
        this.modCount = Coroutines.modificationOf(this.source);
    }

    @Override
    public final boolean add(Object obj) {
        checkForComodification();
        // Appends at offset + size, just past the window's end, which shifts any later source
        // elements right.
        this.source.add(this.offset + this.size, obj);
        this.size++;
        this.modCount = Coroutines.modificationOf(this.source);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        boolean addAll = this.source.addAll(i + this.offset, collection);
        // Size and modCount change only when the source reports that it changed; the window then
        // grows by collection.size().
        if (addAll) {
            this.size += collection.size();
            this.modCount = Coroutines.modificationOf(this.source);
        }
        return addAll;
    }

    public final void checkForComodification() {
        if (Coroutines.modificationOf(this.source) != this.modCount) {
            Log2.throwConcurrentModification();
        }
    }

    @Override
    public final void clear() {
        // Clearing an empty window returns without checking for comodification.
        if (this.size > 0) {
            checkForComodification();
            this.source.removeRange(this.offset, this.size + this.offset);
            this.size = 0;
            this.modCount = Coroutines.modificationOf(this.source);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection returns true at once, without checking for comodification.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object next : iterable) {
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        // The index is checked against the window size, not the source size. For example, index 4
        // fails for a window of size 4 even if the source is larger.
        Coroutines.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        // Scans source indices in the window and converts a hit back to a window index. For
        // example, with offset 3, a match at source index 5 returns 2.
        Iterator it = Preconditions2.rangeUntil(this.offset, this.size + this.offset).iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) it;
            if (!rangeIterator.hasMore) {
                return -1;
            }
            int nextInt = rangeIterator.nextInt();
            if (Intrinsics.areEqual(obj, this.source.get(nextInt))) {
                return nextInt - this.offset;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.offset;
        // Scans backwards from the last source index in the window, so the highest matching
        // position is found first.
        for (int i2 = (this.size + i) - 1; i2 >= i; i2--) {
            if (Intrinsics.areEqual(obj, this.source.get(i2))) {
                return i2 - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        IntHolder intHolder = new IntHolder();
        // The holder starts one before the requested index, so the iterator's first next call
        // returns element i.
        intHolder.value = i - 1;
        return new WindowedListIterator(intHolder, this);
    }

    @Override
    public final Object remove(int i) {
        checkForComodification();
        Object remove = this.source.remove(this.offset + i);
        this.size--;
        this.modCount = Coroutines.modificationOf(this.source);
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean z = false;
        for (Object remove : collection) {
            // Each element of collection removes every occurrence. The result stays true once any
            // removal happened.
            while (remove(remove)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        // The source size is captured before the loop; the number removed is later derived from
        // how much it shrinks.
        SnapshotStateList parcelableList = this.source;
        int i = this.offset;
        int i2 = this.size + i;
        int size2 = parcelableList.size();
        boolean updated;
        // Retry until the new list is written against an unchanged record
        do {
            int modification;
            PersistentList list;
            // Reads the current record's modification stamp and list together under the lock, so
            // they match each other.
            synchronized (Coroutines.lock) {
                StateListStateRecord head = (StateListStateRecord) parcelableList.getFirstStateRecord();
                StateListStateRecord record = (StateListStateRecord) ConcurrencyUtils.current(head);
                modification = record.getModification$runtime();
                list = record.getList$runtime();
            }
            list.getClass();
            PersistentList.Builder builder = list.builder();
            // Filters only the builder's sublist for this window, leaving source elements outside
            // the window untouched.
            builder.subList(i, i2).retainAll(collection);
            PersistentList newList = builder.build();
            // If nothing was removed, the loop exits without writing a new record.
            if (Intrinsics.areEqual(newList, list)) {
                break;
            }
            StateListStateRecord head = (StateListStateRecord) parcelableList.getFirstStateRecord();
            head.getClass();
            Snapshot snapshot;
            synchronized (ConcurrencyUtils.lock) {
                snapshot = ConcurrencyUtils.currentSnapshot();
                // The conditional update succeeds only if the record's stamp still equals the one
                // read above. Otherwise the loop reads the list again and redoes the filter.
                updated = Coroutines.conditionalUpdate((StateListStateRecord) ConcurrencyUtils.writableRecord(head, parcelableList, snapshot), modification, newList, true);
            }
            ConcurrencyUtils.notifyWrite(snapshot, parcelableList);
        } while (!updated);
        // The removed count comes from the drop in source size. For example, 10 elements falling
        // to 7 shrinks the window by 3.
        int i3 = size2 - parcelableList.size();
        if (i3 > 0) {
            this.modCount = Coroutines.modificationOf(this.source);
            this.size -= i3;
            return true;
        }
        return false;
    }

    @Override
    public final Object set(int i, Object obj) {
        Coroutines.checkIndex(i, this.size);
        checkForComodification();
        Object obj2 = this.source.set(this.offset + i, obj);
        this.modCount = Coroutines.modificationOf(this.source);
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are relative to this window. For example, on a window with offset 3, subList(1,
        // 3) covers source indices 4 and 5.
        if (i < 0 || i > i2 || i2 > this.size) {
            Failures.indexOutOfBounds("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        return new WindowedStateList(this.source, i + this.offset, i2 + this.offset);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}

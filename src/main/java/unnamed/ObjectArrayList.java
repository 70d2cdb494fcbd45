/*
 * Array-backed random-access list whose backing array can be longer than its size; only the first
 * size slots are live. Every mutator calls GuardedList.ensureMutable before touching the array,
 * and the constructor's boolean is handed to GuardedList. Appends and inserts grow capacity to
 * about 1.5 times when the array is full. immutableCopy builds a new list over a copied array of a
 * chosen capacity, constructed with true.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList
extends GuardedList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty list over EMPTY_ARRAY with size 0, constructed with false.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
    public Object[] elements;
    /**
     * Count of live elements; slots from size up to elements.length are spare capacity.
     */
    public int size;

    public ObjectArrayList(Object[] objectArray, int n, boolean bl) {
        super(bl);
        this.elements = objectArray;
        this.size = n;
    }

    @Override
    public boolean add(Object e) {
        super.ensureMutable();
        int n = this.size;
        Object[] objectArray = this.elements;
        int capacity = objectArray.length;
        // A full array grows to capacity*3/2+1, but at least 10: 0 becomes 10 and 10 becomes 16.
        if (n == capacity) {
            int newCapacity = Math.max(capacity * 3 / 2 + 1, 10);
            objectArray = Arrays.copyOf(this.elements, newCapacity);
            this.elements = objectArray;
        }
        objectArray[this.size++] = e;
        this.modCount += 1;
        return true;
    }

    @Override
    public CopyableList immutableCopy(int n) {
        // The requested capacity must hold every live element, or Checks.fail is called. A
        // capacity of 0 can only pass with size 0 and reuses EMPTY_ARRAY.
        if (n < this.size) {
            Checks.fail();
            return null;
        }
        Object[] objectArray = n == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, n);
        return new ObjectArrayList(objectArray, this.size, true);
    }

    public void checkIndex(int n) {
        // Valid indexes are 0..size-1. Anything else goes to Failures.indexOutOfBounds with a
        // message built from the index and size.
        if (n < 0 || n >= this.size) {
            Failures.indexOutOfBounds(MathUtils.describeIndex(n, this.size, "Index:", ", Size:"));
        }
    }

    @Override
    public void add(int n, Object e) {
        super.ensureMutable();
        // Unlike get and set, an index equal to size is allowed here and appends at the end.
        if (n < 0 || n > this.size) {
            Failures.indexOutOfBounds(MathUtils.describeIndex(n, this.size, "Index:", ", Size:"));
            return;
        }
        int newCapacity = n + 1;
        Object[] currentArray = this.elements;
        int capacity = currentArray.length;
        // With spare room, the tail shifts right by one in place. For example, size 3 with an
        // insert at 1 moves slots 1..2 to 2..3.
        if (this.size < capacity) {
            int numMoved = this.size - n;
            System.arraycopy(currentArray, n, currentArray, newCapacity, numMoved);
        } else {
            // When full, the head and tail are copied into the larger array around an empty slot
            // n, so each element is moved once.
            Object[] newArray = new Object[Math.max(capacity * 3 / 2 + 1, 10)];
            System.arraycopy(this.elements, 0, newArray, 0, n);
            System.arraycopy(this.elements, n, newArray, newCapacity, this.size - n);
            this.elements = newArray;
        }
        this.elements[n] = e;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public Object get(int n) {
        this.checkIndex(n);
        return this.elements[n];
    }

    @Override
    public Object set(int n, Object e) {
        super.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        objectArray[n] = e;
        ++this.modCount;
        return object;
    }

    @Override
    public Object remove(int n) {
        super.ensureMutable();
        this.checkIndex(n);
        Object[] objectArray = this.elements;
        Object object = objectArray[n];
        // n2 counts the elements after n that shift left by one; removing the last element moves
        // nothing.
        int n2 = this.size - n - 1;
        if (n2 > 0) {
            System.arraycopy(objectArray, n + 1, objectArray, n, n2);
        }
        --this.size;
        ++this.modCount;
        return object;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List list = (List)object;
        if (!(object instanceof RandomAccess)) {
            return super.equals(object);
        }
        int n = this.size;
        if (n != list.size()) {
            return false;
        }
        if (object instanceof ObjectArrayList) {
            ObjectArrayList objectArrayList = (ObjectArrayList)object;
            for (int i = 0; i < n; ++i) {
                if (this.elements[i].equals(objectArrayList.elements[i])) continue;
                return false;
            }
        } else {
            for (int i = 0; i < n; ++i) {
                if (this.elements[i].equals(list.get(i))) continue;
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n = 1;
        int n2 = this.size;
        for (int i = 0; i < n2; ++i) {
            n = n * 31 + this.elements[i].hashCode();
        }
        return n;
    }
}

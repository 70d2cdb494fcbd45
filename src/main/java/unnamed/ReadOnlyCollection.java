package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

/** Read-only {@link Collection}; all mutating operations throw. */
public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length array. toArray() passes it so that a new array of exactly size() elements
     * is allocated.
     */
    public static final Object[] EMPTY = new Object[0];

    /**
     * Subclasses that return a non-null internalArray() must also override internalArrayStart()
     * and internalArrayEnd(); the defaults below throw.
     */
    public abstract boolean isPartial();

    /**
     * Copies the elements of this collection into the specified array.
     *
     * @param dst  the array to copy into
     */
    public abstract int copyInto(Object[] dst);

    /**
     * Returns the array backing this collection, or {@code null} if there is none.
     */
    public Object[] internalArray() {
        return null;
    }

    /** End index of this collection's elements in {@link #internalArray()}. */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /** Start index of this collection's elements in {@link #internalArray()}. */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator unmodifiableIterator();

    // All mutate operations throw UOE

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /**
     * This method always throws an {@link UnsupportedOperationException}.
     */
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        // 1296 = 0x510 = IMMUTABLE | NONNULL | ORDERED. Spliterators.spliterator adds SIZED and
        // SUBSIZED.
        return Spliterators.spliterator(this, 1296);
    }

    public final Object[] toArray() {
        return this.toArray(EMPTY);
    }

    /**
     * Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one of
     * the same runtime type. A larger array gets null just past the last element.
     */
    public final Object[] toArray(Object[] inputArray) {
        int size = this.size();
        int length = inputArray.length;
        if (length < size) {
            Object[] internalArray = this.internalArray();
            if (internalArray != null) {
                // A backing array is copied by range directly, skipping copyInto.
                return Arrays.copyOfRange(internalArray, this.internalArrayStart(), this.internalArrayEnd(), inputArray.getClass());
            }
            if (length != 0) {
                inputArray = Arrays.copyOf(inputArray, 0);
            }
            inputArray = Arrays.copyOf(inputArray, size);
        } else if (length > size) {
            inputArray[size] = null;
        }
        // copyInto must fill the array from index 0; its return value is ignored here.
        this.copyInto(inputArray);
        return inputArray;
    }
}

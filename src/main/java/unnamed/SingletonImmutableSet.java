/*
 * Immutable set of exactly one element; size, membership, hashing and copying are all answered
 * directly from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
  public final transient Object element;

  public SingletonImmutableSet(Object obj) {
    // Null elements are rejected here, since getClass on null throws NullPointerException.
    obj.getClass();
    this.element = obj;
  }

  @Override
  public final ImmutableList createAsList() {
    return ImmutableList.of(this.element);
  }

  @Override
  public final int copyIntoArray(int i, Object[] array) {
    // Writes the element at index i and returns the next free index, e.g. i of 3 fills array[3]
    // and returns 4.
    int i2 = i + 1;
    array[i] = this.element;
    return i2;
  }

  @Override
  public final boolean contains(Object obj) {
    return this.element.equals(obj);
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final UnmodifiableIterator singletonIterator() {
    return new SingletonIterator(this.element);
  }

  @Override
  public final int hashCode() {
    // Matches the Set rule that a set's hash is the sum of its elements' hashes.
    return this.element.hashCode();
  }

  @Override
  public final Iterator iterator() {
    return singletonIterator();
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final String toString() {
    return "[" + this.element.toString() + "]";
  }
}

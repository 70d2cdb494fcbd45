// Stand-in for UnmodifiableIterator of Guava-like collections under its own name: the same as ReadOnlyIterator.
package unnamed;

public abstract class UnmodifiableIterator extends ReadOnlyIterator {
}

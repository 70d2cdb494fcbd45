// Stand-in for a renamed read-only iterator base of Guava-like collections; the tag says which subclass body runs.
package unnamed;

public abstract class TaggedBase extends ReadOnlyIterator {
    public final byte tag;

    public TaggedBase(byte tag) {
        this.tag = tag;
    }
}

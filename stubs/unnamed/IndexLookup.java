// Stand-in for a renamed index lookup of a lazy layout: the item (key or content) at an index.
package unnamed;

public interface IndexLookup {
    Object lookup(Integer index);
}

// Stand-in for a renamed library type of the values a CacheHolder keeps first (CachedValueHolder
// is one); the code reads no member of it.
package unnamed;

public interface CacheEntry {
}

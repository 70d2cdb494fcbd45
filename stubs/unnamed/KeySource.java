// Stand-in for Guava's Maps.EntryTransformer under a renamed name: derives an entry's new value from its key and value.
package unnamed;

public interface KeySource {
    Object transformEntry(Object key, Object value);
}

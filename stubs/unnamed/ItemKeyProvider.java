// Stand-in for the Compose foundation's LazyLayoutItemProvider as the lazy list's measure scope
// reads it: each item's key (its slot identity) and its content type, by index.
package unnamed;

public interface ItemKeyProvider {
    Object getKey(int index);

    Object getType(int index);
}

package unnamed;

/**
 * Something a composition holds while an item is shown and lets go when the item's effect is
 * disposed (see DispatchTask6 kind 9).
 */
public interface ScopedResource {
}

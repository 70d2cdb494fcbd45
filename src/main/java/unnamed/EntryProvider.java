/*
 * Callback that returns an n61 entry for a given index.
 */
package unnamed;

public interface EntryProvider {
    n61 get(int currentIndex);
}

/*
 * Declares a Source that can also give a child Source for an index.
 */
package unnamed;

public interface IndexedProvider extends Source {
    Source provideAt(int index);
}

// Stand-in for a renamed item read from an IndexedSource and compared by its class.
package unnamed;

public interface FutureItem {
}

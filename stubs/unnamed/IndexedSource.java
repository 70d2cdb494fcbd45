// Stand-in for a renamed list-like source read by position.
package unnamed;

public interface IndexedSource {
    Object get(int index);
}

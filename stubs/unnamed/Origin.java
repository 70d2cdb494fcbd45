// Stand-in for the value the merged helper's second constructor takes; the helper reads nothing of
// it.
package unnamed;

public interface Origin {
}

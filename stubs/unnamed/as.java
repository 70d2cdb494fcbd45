// Stand-in for the renamed comparator type that Guava's Ordering.compound takes.
package unnamed;

import java.util.Comparator;

public interface as extends Comparator {
}

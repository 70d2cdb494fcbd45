// Stand-in for Guava's Splitter.Strategy: walks a text and gives its parts one at a time.
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterate(DualHolder splitter, CharSequence toSplit);
}

// Stand-in for Guava's Splitter as the holder that serves it is typed: splits a text into parts.
package unnamed;

import java.util.List;

public interface Splitter {
    List split(CharSequence sequence);
}

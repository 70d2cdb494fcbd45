// Stand-in for the next-delimiter lambda of the Kotlin runtime's split: where the next delimiter starts and how long it is.
package unnamed;

import kotlin.Pair;

public interface Finder {
    /** The next delimiter at or after from as (index, length), or null when there is none. */
    Pair find(CharSequence text, int from);
}

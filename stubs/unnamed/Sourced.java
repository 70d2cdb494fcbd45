// Stand-in for a Compose UI toolkit node that passes flings on to the nested scroll connection it
// holds (its caller), as a fling's continuation reads it.
package unnamed;

public interface Sourced {
    /** The nested scroll connection this node's flings go to. */
    Caller getCaller();
}

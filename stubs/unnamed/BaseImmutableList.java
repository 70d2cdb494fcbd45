// Stand-in for a renamed ImmutableList base of Guava-like collections whose subclasses say whether they view part of a larger array.
package unnamed;

public abstract class BaseImmutableList extends ImmutableList {
    /** True when the list shows only part of a backing array that holds more. */
    public abstract boolean isPartialView();
}

/*
 * Declares one function that merges a runtime value and a delta into a single long.
 */
package unnamed;

public interface DurationCombiner {
    long combine(long runtime, long delta);
}

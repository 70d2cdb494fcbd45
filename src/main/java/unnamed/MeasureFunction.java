/*
 * Declares a measure callback that takes a scope and packed constraints.
 */
package unnamed;

public interface MeasureFunction {
    SessionSource measure(CachedMeasureDelegate scope, long constraints);
}

// Stand-in for the Compose foundation's LazyLayoutMeasurePolicy: how a lazy layout lays its items out.
package unnamed;

public interface MeasurePolicyBase extends MeasurePolicy {
    /** Whether the items go in a column (else a row). */
    boolean isVertical();
}

// Stand-in for the Compose UI toolkit's MeasurePolicy under the name the chat panels give a box's policy (BoxMeasurePolicy is one).
package unnamed;

public interface AlignedMeasurePolicy extends MeasurePolicy {
}

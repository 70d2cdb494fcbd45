// Stand-in for the Compose UI toolkit's intrinsic height queries of a layout modifier node.
package unnamed;

public interface IntrinsicMeasurePolicy {
    int minIntrinsicHeight(IntrinsicScope scope, ItemMeasurable measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, ItemMeasurable measurable, int width);
}

// Stand-in for the renamed state factories of the Compose runtime: mutableStateOf hands on to the
// snapshot state behind MutableValue.
package unnamed;

public final class Lazies {
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }

    /** invalidateMeasurement: the layout node holding node measures anew. */
    public static void invalidate(Node node) {
        if (node.layoutNode != null) {
            node.layoutNode.invalidateMeasurements();
        }
    }
}

// Stand-in for the Compose UI toolkit's SemanticsConfiguration: a node's semantics properties, and
// whether it merges its descendants' or clears them.
package unnamed;

public final class SemanticsProps implements lr3 {
    public final PropMap props = new PropMap();
    public boolean mergeDescendants;
    public boolean clearingSemantics;

    public void set(PropKey key, Object value) {
        props.set(key, value);
    }

    public SemanticsProps copy() {
        SemanticsProps copy = new SemanticsProps();
        copy.mergeDescendants = mergeDescendants;
        copy.clearingSemantics = clearingSemantics;
        copy.props.putAll(props);
        return copy;
    }

    /** Takes in a child's properties; a property this node has keeps this node's value. */
    public void mergeChild(SemanticsProps child) {
        PropMap childProps = child.props;
        for (int i = 0; i < childProps.size; i++) {
            if (!props.containsKey(childProps.keys[i])) {
                props.set(childProps.keys[i], childProps.values[i]);
            }
        }
    }

    /** clearingSemantics as a hit-test source reads it. */
    public boolean getClearsChildren() {
        return clearingSemantics;
    }
}

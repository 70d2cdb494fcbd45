// Stand-in for the Compose UI toolkit's AppendedSemanticsElement (what Modifier.semantics adds): its
// block writes properties into the layout node's semantics, so a reader of the tree finds them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppendedSemanticsElement extends DataElement implements SemanticsSource {
    public final boolean mergeDescendants;
    public final Function1 properties;

    public AppendedSemanticsElement(boolean mergeDescendants, Function1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public Object[] data() {
        return new Object[] {mergeDescendants, properties};
    }

    @Override
    public void applySemantics(SemanticsProps props) {
        if (mergeDescendants) {
            props.mergeDescendants = true;
        }
        properties.invoke(props);
    }
}

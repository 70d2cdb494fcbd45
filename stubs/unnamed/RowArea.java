// Stand-in for the Compose foundation's RowScope as the type the PLUS and option rows take their
// receiver as; RowScopeInstance is the one row scope behind it.
package unnamed;

public interface RowArea {
    /** Modifier.weight(weight, fill) in a row. */
    UiModifier weight(Modifier modifier, float weight, boolean fill);
}

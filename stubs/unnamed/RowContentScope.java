// Stand-in for the Compose foundation's RowScope under the name the button labels cast their
// receiver to: a row's content scope (RowScopeInstance is one), with weight.
package unnamed;

public interface RowContentScope {
    /** Modifier.weight(weight, fill): the share of the row's remaining width. */
    UiModifier weight(Modifier modifier, float weight, boolean fill);
}

// Stand-in for the Compose UI toolkit's FocusPropertiesModifierNode: a modifier node that sets the
// focus properties of the focus target it belongs to.
package unnamed;

public interface FocusPropertiesTarget {
    void applyFocusProperties(FocusProperties properties);
}

// Stand-in for the Compose UI toolkit's SemanticsModifierNode: an element that adds properties to
// its layout node's semantics.
package unnamed;

public interface SemanticsSource {
    void applySemantics(SemanticsProps props);
}

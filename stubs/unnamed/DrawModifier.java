// Stand-in for the Compose UI toolkit's DrawModifierNode: a modifier node that draws, given the scope
// (its drawContent draws what the node wraps).
package unnamed;

public interface DrawModifier {
    void onDraw(DrawScope drawScope);
}

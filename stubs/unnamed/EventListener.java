// Stand-in for the Compose UI toolkit's GlobalPositionAwareModifierNode under a renamed name: a
// node told the coordinates of its layout node after each placement.
package unnamed;

public interface EventListener {
    void onEvent(Position position);
}

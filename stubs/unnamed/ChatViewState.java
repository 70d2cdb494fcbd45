// Stand-in for the Compose foundation's default indication node: whether the component is pressed
// (flagB), hovered (flagC) or focused (flagD), which its drawing shows; a change redraws it.
package unnamed;

public final class ChatViewState extends Node {
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}

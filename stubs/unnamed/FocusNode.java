// Stand-in for the Compose UI toolkit's FocusTargetNode: a modifier node that can hold focus, with
// its focus state and properties. Its kind bit is 0x400 (Node.kindSet).
package unnamed;

public class FocusNode extends ModifierNodeBase {
    public FocusState focusState = FocusState.Inactive;
    public final FocusProperties properties = new FocusProperties();

    public FocusState focusState() {
        return focusState;
    }

    public FocusProperties properties() {
        return properties;
    }
}

// Stand-in for Compose animation-core's MutableTransitionState: the state a transition is in
// (currentState) and the one it is asked to reach (targetState). kind is the renamed class's
// constructor mark (24: made for a transition from its first value).
package unnamed;

public final class Node2 {
    public Object currentState;
    public Object targetState;
    public final byte kind;

    public Node2(Object initialState, byte kind) {
        this.currentState = initialState;
        this.targetState = initialState;
        this.kind = kind;
    }
}

// Stand-in for the Compose foundation's SelectionHandleAnchor: where a handle sits on its position.
package unnamed;

public enum HandleAnchor {
    Left,
    Middle,
    Right
}

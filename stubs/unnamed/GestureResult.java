// Stand-in for the Compose foundation's DownResolution (text selection gestures) under a renamed name:
// how a press that may become a drag ended up.
package unnamed;

public enum GestureResult {
    Up,
    Drag,
    Cancel
}

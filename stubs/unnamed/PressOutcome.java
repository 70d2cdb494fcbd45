// Stand-in for the Compose foundation's DownResolution (text selection gestures): how a press
// ended before the long-press timeout, or that the timeout came first.
package unnamed;

public enum PressOutcome {
    Up,
    Drag,
    Timeout,
    Cancel
}

// Stand-in for the Compose UI toolkit's content-capture event types.
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

// Stand-in for the Compose UI toolkit's PointerType values under a renamed name: the device kind a
// PointerInputChange's type holds (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
package unnamed;

public final class PointerKind {
    private PointerKind() {
    }

    /** PointerType.Unknown: a change from a device the platform did not name; taps from it are ignored. */
    public static final int Ignored = 0;
}

// Stand-in for the Compose UI toolkit's PointerInputChange under its obfuscated name: one pointer's
// id, position, pressed state and type in an input event, and whether a handler consumed it.
package unnamed;

public final class r83 {
    /** The pointer's id. */
    public final long a;
    /** The position, packed as an Offset (x float bits high, y low). */
    public final long c;
    /** True while the pointer is down. */
    public final boolean d;
    /** The pointer type (touch, mouse, stylus, ...). */
    public final int i;
    private boolean consumed;
    /** The position at the event before, packed like c; set where a move's change is needed. */
    public long previousPosition;

    public r83(long id, long position, boolean pressed, int type) {
        this.a = id;
        this.c = position;
        this.d = pressed;
        this.i = type;
    }

    /** Consumes the change, so that other handlers leave it alone. */
    public final void a() {
        this.consumed = true;
    }

    /** True once a handler consumed the change. */
    public final boolean c() {
        return this.consumed;
    }
}
